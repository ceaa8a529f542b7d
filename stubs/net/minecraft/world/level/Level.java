// Stand-in for this mod; not Minecraft's real Level.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.capabilities.BlockCapability;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

public class Level {
    private final boolean clientSide;
    private final List<Entity> entities = new ArrayList<>();
    private final HashMap<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    public Level(boolean clientSide) { this.clientSide = clientSide; }
    public boolean isClientSide() { return clientSide; }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

    public boolean addFreshEntity(Entity entity) {
        NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this));
        return entities.add(entity);
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        // Records only block entities; a plain block leaves any old one, unlike Minecraft.
        if (state.getBlock() instanceof EntityBlock block) blockEntities.put(pos, block.newBlockEntity(pos, state));
        return true;
    }

    public <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, C context) {
        BlockEntity be = getBlockEntity(pos);
        // Throws when there is no block entity or provider; NeoForge returns null.
        return capability.get(be.getType()).apply(be, context);
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
        return entities.stream().filter(e -> type.isInstance(e) && e.isAlive() && e.getBoundingBox().intersects(box))
            .map(type::cast).toList();
    }

    public void tick() {
        entities.forEach(Entity::tick);
        entities.removeIf(e -> !e.isAlive());
    }
}
