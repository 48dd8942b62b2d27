/*
 * Marks objects that TXFileUtils accepts as the root object of a file.
 */
package com.lorlevel.txcore.io;

import java.io.Serializable;

public interface TXSerializable extends Serializable {}
