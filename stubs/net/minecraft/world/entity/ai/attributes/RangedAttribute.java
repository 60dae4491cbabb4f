// Stand-in for the game's ranged attribute: values are clamped into [min, max].
package net.minecraft.world.entity.ai.attributes;

public class RangedAttribute extends Attribute {
    private double min;
    private double max;

    public RangedAttribute(double min, double max) {
        this.min = min;
        this.max = max;
    }

    public double sanitizeValue(double value) {
        return Math.max(min, Math.min(max, value));
    }
}
