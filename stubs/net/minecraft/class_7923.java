package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Minecraft's Registries (net.minecraft.registry.Registries), not the game's code:
 * the block, item and item group registries. As Fabric API does, a block item added to the item
 * registry is linked to its block (class_1792.field_8003).
 */
public class class_7923 {
    public static final class_2378<class_2248> field_41175 = new Simple<>("block");
    public static final class_2378<class_1792> field_41178 = new Simple<class_1792>("item") {
        @Override
        public void add(class_2960 id, class_1792 item) {
            super.add(id, item);
            if (item instanceof class_1747 blockItem) {
                blockItem.method_7713(class_1792.field_8003, item);
            }
        }
    };
    public static final class_2378<class_1761> field_44687 = new Simple<>("item_group");

    private static class Simple<T> implements class_2378<T> {
        private final class_5321<? extends class_2378<T>> key;
        private final Map<class_2960, T> entries = new LinkedHashMap<>();

        Simple(String name) {
            this.key = new class_5321<>(new class_2960("minecraft", name));
        }

        @Override
        public class_5321<? extends class_2378<T>> method_30517() {
            return key;
        }

        @Override
        public void add(class_2960 id, T entry) {
            if (entries.containsKey(id)) {
                throw new IllegalStateException("Adding duplicate key '" + id + "' to registry " + key.value());
            }
            // The same entry may go under two ids here, while the game's registry throws on a
            // duplicate value.
            entries.put(id, entry);
        }

        @Override
        public T get(class_2960 id) {
            // A missing id gives null here, while the game's block and item registries return
            // their default entry.
            return entries.get(id);
        }

        @Override
        public Set<class_2960> getIds() {
            return Collections.unmodifiableSet(entries.keySet());
        }
    }
}
