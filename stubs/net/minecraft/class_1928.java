// Stand-in for the game's rules.
package net.minecraft;
public interface class_1928 {
    /**
     * A plain string here; the game uses a typed rule key.
     */
    String field_19395 = "naturalRegeneration";
    boolean method_8355(String key);
}
