// Stand-in for Minecraft's LocalPlayer: the player's state as plain fields that a scenario sets.
package net.minecraft.client.player;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.food.FoodData;

/**
 * Each getter returns a plain field, so nothing keeps health within 0 to maxHealth as Minecraft's
 * setHealth does; a scenario must keep it in range.
 */
public class LocalPlayer {
    public float health = 20, maxHealth = 20;
    public int air = 300, maxAir = 300;
    public boolean spectator, creative, riding;
    public ResourceLocation skin = new ResourceLocation("minecraft", "textures/entity/player/wide/steve.png");
    public final FoodData food = new FoodData();
    public final Inventory inventory = new Inventory();
    /** experienceProgress, 0 to 1 */
    public float f_36080_;
    /** experienceLevel */
    public int f_36078_;

    /** isPassenger */
    public boolean m_20159_() { return riding; }

    /** isSpectator */
    public boolean m_5833_() { return spectator; }

    /** isCreative */
    public boolean m_7500_() { return creative; }

    /** getSkinTextureLocation */
    public ResourceLocation m_108560_() { return skin; }

    /** getHealth */
    public float m_21223_() { return health; }

    /** getMaxHealth */
    public float m_21233_() { return maxHealth; }

    /** getFoodData */
    public FoodData m_36324_() { return food; }

    /** getInventory */
    public Inventory m_150109_() { return inventory; }

    /** getAirSupply */
    public int m_20146_() { return air; }

    /** getMaxAirSupply */
    public int m_6062_() { return maxAir; }
}
