// Stand-in for Minecraft's ItemStack: an item name with its damage and maximum damage (0 when it has no durability).
package net.minecraft.world.item;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack("air", 0);
    private final String item;
    private final int maxDamage;
    public int damage;

    public ItemStack(String item, int maxDamage) {
        this.item = item;
        this.maxDamage = maxDamage;
    }

    /** isEmpty */
    public boolean m_41619_() { return this == EMPTY; }

    /** isDamageableItem */
    public boolean m_41763_() { return maxDamage > 0; }

    /** getMaxDamage */
    public int m_41776_() { return maxDamage; }

    /** getDamageValue */
    public int m_41773_() { return damage; }

    @Override
    public String toString() { return item; }
}
