// Stand-in for the game's hunger manager.
package net.minecraft;
/**
 * Empty here; the game's update ticks exhaustion, regeneration and starvation.
 */
public class class_1702 { public void update(class_1657 player) {} }
