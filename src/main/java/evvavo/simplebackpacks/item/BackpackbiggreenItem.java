/*
 * Opens, on the server, a 55-slot big backpack menu backed by the used stack's custom data under
 * the key inventory_backpackbiggreen. Each opening creates a new inventory, restores it from the
 * saved list, and registers a listener that writes the whole inventory back to the stack after
 * every change, so nothing but the stack's data carries contents from one opening to the next. A
 * buffer with the player's block position and the hand used is built for the menu as well.
 */
package evvavo.simplebackpacks.item;

import com.mojang.serialization.DataResult;

import io.netty.buffer.Unpooled;

import evvavo.simplebackpacks.world.inventory.BackpackbigcontainerMenu;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2509;
import net.minecraft.class_2520;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3908;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class BackpackbiggreenItem extends class_1792 {

    public BackpackbiggreenItem(class_1792.class_1793 properties) {
        super(properties.method_7889(1)); // Limite de pilha definido para 1
    }

    /**
     * This stack is captured by the provider; all later saves go into this same object.
     */
    private class_3908 createMenuProvider(class_1799 stack, class_1657 entity, class_1268 hand) {
        return new class_3908() {
            @Override
            public class_2561 method_5476() {
                return class_2561.method_43470("Big Green Backpack");
            }

            @Override
            public class_1703 createMenu(int id, class_1661 playerInventory, class_1657 player) {
                // Taken from the entity captured at use time rather than the player argument; the
                // buffer gets the position first, then the hand byte.
                class_2338 containerPos = entity.method_24515();
                class_2540 packetBuffer = new class_2540(Unpooled.buffer());
                packetBuffer.method_10807(containerPos);
                packetBuffer.method_52997(hand == class_1268.field_5808 ? 0 : 1); // 0 for main hand, 1 for off hand

                // Matches the 55 used as the cap in the load loop below; change both together.
                class_1277 inventory = new class_1277(55) {
                    @Override
                    public int method_5444() {
                        return 64; // Defina o tamanho máximo desejado para os itens
                    }
                };

                // Carregar inventário do NBT
                class_9279 data = stack.method_58694(class_9334.field_49628);
                // If the stack has no custom data, the inventory stays empty.
                if (data != null) {
                    class_2487 tag = data.method_57461();
                    // Entry i goes to slot i, so slot positions are kept. From a 60-entry list
                    // only the first 55 are read; a 10-entry list fills slots 0 to 9 and leaves
                    // the rest empty. Non-compound entries, and entries that fail to parse such as
                    // the empty placeholders for empty slots, leave their slot empty.
                    tag.method_10554("inventory_backpackbiggreen").ifPresent(nbtList -> {
                        for (int i = 0; i < Math.min(nbtList.size(), 55); i++) {
                            class_2520 element = nbtList.method_10534(i);
                            if (element instanceof class_2487 itemTag) {
                                // Local copy of the index so the lambda can capture it.
                                int slot = i;
                                class_1799.field_24671.parse(class_2509.field_11560, itemTag).result().ifPresent(itemstack -> inventory.method_5447(slot, itemstack));
                            }
                        }
                    });
                }

                // Called on every inventory change; it rebuilds the list from all 55 slots in slot
                // order, one entry each. If only slot 2 holds an item, the list is two empty
                // compounds, the item, and 52 more empty compounds.
                inventory.method_5489(inv -> {
                    class_2499 nbtList = new class_2499();
                    for (class_1799 itemstack : inventory) {
                        if (!itemstack.method_7960()) {
                            DataResult<class_2520> dataResult = class_1799.field_24671.encodeStart(class_2509.field_11560, itemstack);
                            // A stack that fails to encode leaves a placeholder too.
                            dataResult.result().ifPresentOrElse(nbtList::add, () -> nbtList.add(new class_2487()));
                        } else {
                            nbtList.add(new class_2487());
                        }
                    }
                    // The fresh compound carries only this key and replaces all of the stack's
                    // custom data, dropping any other keys on the first change.
                    class_2487 serializedData = new class_2487();
                    serializedData.method_10566("inventory_backpackbiggreen", nbtList);
                    stack.method_57379(class_9334.field_49628, class_9279.method_57456(serializedData));
                });

                return new BackpackbigcontainerMenu(id, playerInventory, inventory, packetBuffer);
            }
        };
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 entity, class_1268 hand) {
        // Whatever the parent returns is not used.
        super.method_7836(world, entity, hand);

        // The menu opens only on the server. The use succeeds on both sides, so that the game does
        // not go on to use the other hand too.
        if (entity instanceof class_3222 serverPlayer) {
            // The stack held in the used hand is passed in; it is both the source of the contents
            // and the target of every save.
            serverPlayer.method_17355(createMenuProvider(serverPlayer.method_5998(hand), entity, hand));
        }

        return class_1269.field_5812;
    }
}
