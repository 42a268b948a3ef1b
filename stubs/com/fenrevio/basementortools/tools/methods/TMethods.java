package com.fenrevio.basementortools.tools.methods;

/**
 * Stand-in for the maker's tools library: the short name under which ToolMethods is also called.
 */
public class TMethods extends ToolMethods {
}
