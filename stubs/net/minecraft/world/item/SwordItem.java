// Stand-in for the game's SwordItem.
package net.minecraft.world.item;

public class SwordItem extends Item {
}
