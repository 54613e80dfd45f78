// Stand-in for the game's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public record Player(Level level, ItemStack mainHandStack) {
    public Level m_9236_() { return level; }

    public ItemStack m_21205_() { return mainHandStack; }
}
