// Stand-in for the game's player, health out of 20.
package net.minecraft;
public class class_1657 {
    public final class_1937 field_6002 = new class_1937();
    public float health;
    public float method_6032() { return health; }
    /**
     * Healing stops at a fixed 20 here instead of the player's maximum health, and damage ignores
     * its source and always returns true.
     */
    public void method_6025(float amount) { health = Math.min(health + amount, 20); }
    public boolean method_5643(class_1282 source, float amount) { health = Math.max(health - amount, 0); return true; }
    public boolean method_7317() { return health > 0 && health < 20; }
}
