// Stand-in for Forge's EntityItemPickupEvent: a player picks up an item entity.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;

public record EntityItemPickupEvent(Player getPlayer, ItemEntity getItem) {}
