// Stand-in for this mod; not NeoForge's real ModConfigSpec: every value keeps its default.
package net.neoforged.neoforge.common;

import java.util.function.Supplier;

public class ModConfigSpec {
    public static class Builder {
        public Builder comment(String comment) { return this; }
        public ModConfigSpec build() { return new ModConfigSpec(); }

        /**
         * Ignores path and range; NeoForge checks loaded values against min and max.
         */
        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return new DoubleValue(defaultValue);
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) { return new IntValue(defaultValue); }
    }

    public record DoubleValue(Double get) implements Supplier<Double> {}

    public record IntValue(Integer get) implements Supplier<Integer> {}
}
