/*
 * Holds the mod's healing and starvation settings as public static fields, and onInitialize
 * overwrites each one named as a key in config/regen.properties. A missing file keeps the
 * defaults, and any other failure becomes an IllegalStateException.
 */
package sf.ssf.sfort;

import java.io.*;
import java.lang.reflect.Field;
import java.util.Properties;
import net.fabricmc.api.ModInitializer;

public class Regen implements ModInitializer {
    public static boolean ignoreGamerules, starve_kill;
    public static int sat_food_req = 20, sat_delay = 10, food_req = 18, food_delay = 80, starve_delay = 80;
    public static float sat_heal = 1, sat_cost = 6, food_heal = 1, food_cost = 6, starve_cost = 1;

    @Override
    public void onInitialize() {
        try (Reader reader = new FileReader("config/regen.properties")) {
            Properties config = new Properties();
            config.load(reader);
            for (Field field : Regen.class.getFields()) {
                String value = config.getProperty(field.getName());
                // The boxed current value chooses the parser, so sat_delay=40 goes through
                // Integer.valueOf and text that cannot be parsed throws.
                if (value != null) field.set(null, field.get(null).getClass().getMethod("valueOf", String.class).invoke(null, value));
            }
        } catch (FileNotFoundException ignored) {
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
