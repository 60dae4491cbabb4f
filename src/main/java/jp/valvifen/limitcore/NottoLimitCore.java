/*
 * Widens the allowed range of each registered RangedAttribute to plus or minus the largest float,
 * skipping any whose registry id contains "reach". A static initializer finds the two double
 * fields by reflection. The Forge handler writes both on every matching attribute when a server is
 * about to start. The static applied flag keeps later server starts in the same JVM from repeating
 * the pass.
 */
package jp.valvifen.limitcore;

import com.mojang.logging.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

import org.slf4j.Logger;

@Mod(NottoLimitCore.MOD_ID)
public final class NottoLimitCore {

    public static final String MOD_ID = "healthlimitfix";

    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Equals the largest finite float, about 3.4e38, held as a double because the fields are
     * written with setDouble.
     */
    private static final double LIMIT = Float.MAX_VALUE;

    /**
     * Set only after a full pass, so an exception mid-loop leaves it false and the next server
     * start retries.
     */
    private static boolean applied = false;
    private static final Field MIN_FIELD;
    private static final Field MAX_FIELD;

    // RangedAttribute's min and max are its only two instance double fields, found by declaration order
    static {
        List<Field> doubles = new ArrayList<>();
        for (Field f : RangedAttribute.class.getDeclaredFields()) {
            if (f.getType() == double.class && !Modifier.isStatic(f.getModifiers())) doubles.add(f);
        }
        // Any other count stops class initialization rather than guessing which doubles are the
        // bounds.
        if (doubles.size() != 2) throw new IllegalStateException("Unexpected RangedAttribute layout: " + doubles);
        MIN_FIELD = doubles.get(0);
        MAX_FIELD = doubles.get(1);
        MIN_FIELD.setAccessible(true);
        MAX_FIELD.setAccessible(true);
    }

    @Mod.EventBusSubscriber(modid = NottoLimitCore.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static final class ForgeEvents {
        private ForgeEvents() {
        }

        @SubscribeEvent
        public static void raiseAttributeLimits(ServerAboutToStartEvent event) {
            if (applied) return;

            int changed = 0;
            for (Attribute attribute : ForgeRegistries.ATTRIBUTES.getValues()) {
                // String.valueOf turns a missing key into "null", so the contains check below
                // never sees null.
                String id = String.valueOf(ForgeRegistries.ATTRIBUTES.getKey(attribute));

                // reach attributes keep their original ranges
                if (id.contains("reach")) {
                    continue;
                }

                // Attributes that are not ranged are skipped and not counted.
                if (attribute instanceof RangedAttribute ranged) {

                    try {
                        // An attribute declared with range 0 to 1024 ends up spanning about
                        // -3.4e38 to 3.4e38.
                        MIN_FIELD.setDouble(ranged, -LIMIT);
                        MAX_FIELD.setDouble(ranged, LIMIT);
                        changed++;
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }

            applied = true;
            LOGGER.info("Health Limit Fix raised {} attribute ranges to +/- {}.", changed, LIMIT);
        }
    }
}
