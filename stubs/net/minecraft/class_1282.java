// Stand-in for the game's damage source.
package net.minecraft;
/**
 * A one-value enum here; the game's damage source is a class.
 */
public enum class_1282 { field_5852 }
