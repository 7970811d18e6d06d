// Stand-in for the game's world.
package net.minecraft;
public class class_1937 {
    public class_1267 difficulty = class_1267.field_5802;
    /**
     * Every rule reads true here whatever the key, unlike the game's rules, which hold their own
     * values.
     */
    public class_1928 rules = key -> true;
    public class_1267 method_8407() { return difficulty; }
    public class_1928 method_8450() { return rules; }
}
