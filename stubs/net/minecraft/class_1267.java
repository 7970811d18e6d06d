// Stand-in for the game's difficulty.
package net.minecraft;
/**
 * Only three constants here; the game's difficulty has four.
 */
public enum class_1267 { field_5801, field_5802, field_5807 }
