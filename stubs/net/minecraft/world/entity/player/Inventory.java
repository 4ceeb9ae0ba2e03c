// Stand-in for Minecraft's Inventory: the player's stacks.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.ItemStack;

public class Inventory
{
    public final List<ItemStack> f_35974_ = new ArrayList<>();
}
