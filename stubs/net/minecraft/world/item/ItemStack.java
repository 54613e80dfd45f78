// Stand-in for the game's ItemStack.
package net.minecraft.world.item;

public class ItemStack {
    private final Item item;
    private final int maxDamage;
    private final int damage;

    public ItemStack(Item item, int maxDamage, int damage) {
        this.item = item;
        this.maxDamage = maxDamage;
        this.damage = damage;
    }

    /**
     * Only a null item counts as empty; the game also checks count.
     */
    public boolean m_41619_() { return item == null; }

    public boolean m_41763_() { return maxDamage > 0; }

    public int m_41776_() { return maxDamage; }

    public int m_41773_() { return damage; }

    public Item m_41720_() { return item; }
}
