package com.drarirex.hurd;

/**
 * The older name of Constants, under which RootUtils (and B's screens) read the same paths.
 */
public class Config extends Constants {
}
