// Stand-in for the mod loader's registries: the attribute registry alone, in registration order.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.ai.attributes.Attribute;

public final class ForgeRegistries {
    public static final Attributes ATTRIBUTES = new Attributes();

    public static final class Attributes {
        private final Map<Attribute, String> ids = new LinkedHashMap<>();

        public void register(String id, Attribute attribute) {
            ids.put(attribute, id);
        }

        public Collection<Attribute> getValues() {
            return ids.keySet();
        }

        /**
         * Gives the id as a plain String, where Forge's registry returns a ResourceLocation.
         */
        public String getKey(Attribute attribute) {
            return ids.get(attribute);
        }
    }
}
