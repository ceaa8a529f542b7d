// Stand-in for this mod; not Minecraft's real BlockPos.
package net.minecraft.core;

import java.util.*;

public record BlockPos(int getX, int getY, int getZ) {
    public BlockPos offset(int x, int y, int z) { return new BlockPos(getX + x, getY + y, getZ + z); }
    public BlockPos immutable() { return this; }

    public double distSqr(BlockPos o) {
        double x = getX - o.getX, y = getY - o.getY, z = getZ - o.getZ;
        return x * x + y * y + z * z;
    }

    /**
     * Fresh positions each step, unlike Minecraft's reused mutable one.
     */
    public static Iterable<BlockPos> betweenClosed(BlockPos from, BlockPos to) {
        List<BlockPos> all = new ArrayList<>();
        for (int x = from.getX; x <= to.getX; x++)
            for (int y = from.getY; y <= to.getY; y++)
                for (int z = from.getZ; z <= to.getZ; z++) all.add(new BlockPos(x, y, z));
        return all;
    }
}
