/*
 * Intercepts the two key-state queries method_1434 and method_1436 on class_304 so that, for the
 * keys named "key.attack" and "key.use", the answer comes from the other key when the main-hand
 * stack falls in an enabled category of AmbiClickMod.CONFIG. Each query first runs
 * ambiclick$shouldSwapClicks, which returns no swap when the current hit result passes
 * ambiclick$isLookingAtInteractable and otherwise tests the stack against the empty-hand, weapon,
 * tool, block and usable checks in that order. The partner key is then queried with a thread-local
 * flag set, so its own intercepted call reports its real state instead of swapping back.
 */
package com.galrolix.ambiclick.mixin;

import com.galrolix.ambiclick.AmbiClickMod;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1747;
import net.minecraft.class_1753;
import net.minecraft.class_1755;
import net.minecraft.class_1764;
import net.minecraft.class_1771;
import net.minecraft.class_1776;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1812;
import net.minecraft.class_1819;
import net.minecraft.class_1823;
import net.minecraft.class_1835;
import net.minecraft.class_2199;
import net.minecraft.class_2237;
import net.minecraft.class_2238;
import net.minecraft.class_2248;
import net.minecraft.class_2260;
import net.minecraft.class_2269;
import net.minecraft.class_2281;
import net.minecraft.class_2288;
import net.minecraft.class_2304;
import net.minecraft.class_2315;
import net.minecraft.class_2323;
import net.minecraft.class_2325;
import net.minecraft.class_2331;
import net.minecraft.class_2336;
import net.minecraft.class_2338;
import net.minecraft.class_2349;
import net.minecraft.class_2377;
import net.minecraft.class_2387;
import net.minecraft.class_239;
import net.minecraft.class_2401;
import net.minecraft.class_2406;
import net.minecraft.class_2428;
import net.minecraft.class_2480;
import net.minecraft.class_2515;
import net.minecraft.class_2533;
import net.minecraft.class_2680;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_3708;
import net.minecraft.class_3709;
import net.minecraft.class_3710;
import net.minecraft.class_3711;
import net.minecraft.class_3713;
import net.minecraft.class_3715;
import net.minecraft.class_3716;
import net.minecraft.class_3717;
import net.minecraft.class_3718;
import net.minecraft.class_3865;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_7923;
import net.minecraft.class_9334;
import net.minecraft.class_9362;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_304.class)
public abstract class AmbiClickMixin {

    @Shadow private class_3675.class_306 field_1655;

    @Shadow public abstract boolean method_1434();

    /**
     * Per-thread guard that is true only while an injection is reading the partner key. Without
     * it, a query on attack would redirect to use, whose injection would redirect back to attack,
     * recursing without end.
     */
    @Unique
    private static final ThreadLocal<Boolean> ambiclick$isChecking = ThreadLocal.withInitial(() -> false);

    /**
     * Check if the player is looking at an interactable container or block that requires right-click.
     * This prevents inverting clicks when the player needs to right-click to open storage, etc.
     */
    @Unique
    private boolean ambiclick$isLookingAtInteractable() {
        // With interactOverride off, every target counts as not interactable and only the held
        // item decides.
        if (!AmbiClickMod.CONFIG.interactOverride) {
            return false;
        }

        class_310 client = class_310.method_1551();
        // If the client instance, its field_1724 or its field_1687 is null there is nothing to
        // inspect, so the override does not apply.
        if (client == null || client.field_1724 == null || client.field_1687 == null) {
            return false;
        }

        class_239 hitResult = client.field_1765;
        // With no hit result there is no target to test, so no override.
        if (hitResult == null) {
            return false;
        }

        // Check what we're looking at
        if (hitResult.method_17783() == class_239.class_240.field_1332) {
            // The type check above ensures this cast holds; the hit position is then looked up in
            // field_1687 to get the block state and its block.
            class_3965 blockHit = (class_3965) hitResult;
            class_2338 pos = blockHit.method_17777();
            class_2680 state = client.field_1687.method_8320(pos);
            class_2248 block = state.method_26204();
            // String id from class_7923.field_41175, used only for the fletching_table name match
            // below.
            String blockName = class_7923.field_41175.method_10221(block).method_12832();

            // Each instanceof group below returns true on its first match; since every branch
            // returns the same value, their order does not change the result.
            if (block instanceof class_2237) {
                return true;
            }

            if (block instanceof class_2281) {
                return true;
            }

            if (block instanceof class_3708 || block instanceof class_2480 || block instanceof class_2336) {
                return true;
            }

            if (block instanceof class_2304 || block instanceof class_3865 || block instanceof class_3710 ||
                block instanceof class_3716 || block instanceof class_2199 || block instanceof class_3713 ||
                block instanceof class_2331 || block instanceof class_2260 || block instanceof class_3711 ||
                block instanceof class_2406 || block instanceof class_3717 || block instanceof class_3718) {
                return true;
            }

            // Fletching table, matched by registry name
            if (blockName.equals("fletching_table")) {
                return true;
            }

            if (block instanceof class_2377 || block instanceof class_2325 || block instanceof class_2315) {
                return true;
            }

            if (block instanceof class_2238 || block instanceof class_3715 || block instanceof class_2387 ||
                block instanceof class_2428 || block instanceof class_3709 || block instanceof class_2288 ||
                block instanceof class_2515) {
                return true;
            }

            if (block instanceof class_2323 || block instanceof class_2533 || block instanceof class_2349) {
                return true;
            }

            if (block instanceof class_2269 || block instanceof class_2401) {
                return true;
            }
        }

        // Check for entities (like vehicles)
        if (hitResult.method_17783() == class_239.class_240.field_1331) {
            // The type check above ensures this cast holds.
            class_3966 entityHit = (class_3966) hitResult;
            class_1297 entity = entityHit.method_17782();
            class_1299<?> entityType = entity.method_5864();
            // String id from class_7923.field_41177, used for the substring match below.
            String entityName = class_7923.field_41177.method_10221(entityType).method_12832();

            // Any new type of boat/raft/camel/nautilus
            if (entityName.contains("boat") || entityName.contains("raft") ||
                entityName.contains("camel") || entityName.contains("nautilus")) {
                // Substring match, so any entity type whose id contains one of these words counts
                // even if it is absent from the list below; an id such as "oak_chest_boat" passes
                // on "boat".
                return true;
            }

            // Standard interactables
            if (entityType == class_1299.field_6077 ||
                entityType == class_1299.field_17713 ||
                entityType == class_1299.field_6096 ||
                entityType == class_1299.field_6126 ||
                entityType == class_1299.field_6080 ||
                entityType == class_1299.field_6058 ||
                entityType == class_1299.field_6053 ||
                entityType == class_1299.field_6139 ||
                entityType == class_1299.field_6067 ||
                entityType == class_1299.field_6057 ||
                entityType == class_1299.field_63289 ||
                entityType == class_1299.field_40116 ||
                entityType == class_1299.field_6074 ||
                entityType == class_1299.field_59668 ||
                entityType == class_1299.field_6043 ||
                entityType == class_1299.field_28401 ||
                entityType == class_1299.field_6131) {
                // Identity comparison with the listed class_1299 constants; a type matched neither
                // by name nor here falls through to false.
                return true;
            }
        }

        // A miss, or any hit type other than the two checked, leaves the decision to the held
        // item.
        return false;
    }

    /**
     * Check if an item is a weapon (sword or axe).
     */
    @Unique
    private boolean ambiclick$isWeapon(class_1792 item) {
        // class_9362 instances count as weapons before any name lookup.
        if (item instanceof class_9362) return true;
        
        // Names ending in "_axe" also pass ambiclick$isTool, so when both invertSwords and
        // invertTools are on an axe swaps through the weapon branch first.
        String itemName = class_7923.field_41178.method_10221(item).method_12832();
        AmbiClickMod.LOGGER.debug("Checking weapon for item: {}", itemName);
        
        // Matched by registry name suffix
        return itemName.endsWith("_sword") ||
               itemName.endsWith("_axe");
    }

    /**
     * Check if an item is a tool (pickaxe, axe, shovel, hoe).
     */
    @Unique
    private boolean ambiclick$isTool(class_1792 item) {
        // Suffix match on the registry string: "iron_pickaxe" ends with "_pickaxe" and passes,
        // while a bare "pickaxe" fails because the underscore is part of the suffix.
        String itemName = class_7923.field_41178.method_10221(item).method_12832();
        AmbiClickMod.LOGGER.debug("Checking tool for item: {}", itemName);

        // Matched by registry name suffix
        return itemName.endsWith("_pickaxe") ||
               itemName.endsWith("_axe") ||
               itemName.endsWith("_shovel") ||
               itemName.endsWith("_hoe");
    }

    /**
     * Check if an item is edible or has a right-click use action.
     */
    @Unique
    private boolean ambiclick$isEdibleOrUsable(class_1792 item) {
        // Generic fallback on the item's default data components
        if (item.method_57347().method_57832(class_9334.field_50075)) return true;

        // Reached only when the item's default components lack class_9334.field_50075; the tests
        // below mix instanceof checks with exact and substring name matches.
        String itemName = class_7923.field_41178.method_10221(item).method_12832();

        // Item types with a right-click action
        if (item instanceof class_1753 || item instanceof class_1764 ||
            item instanceof class_1835 || item instanceof class_1819) {
            return true;
        }

        // Throwables
        if (item instanceof class_1776 || item instanceof class_1823 ||
            item instanceof class_1771 || itemName.equals("experience_bottle")) {
            return true;
        }

        // Containers
        if (item instanceof class_1755 || itemName.equals("milk_bucket") || 
            itemName.equals("powder_snow_bucket")) {
            return true;
        }

        // Bottles
        if (item instanceof class_1812 || itemName.equals("honey_bottle") ||
            itemName.contains("potion")) {
            // contains("potion") accepts any id with that word anywhere in it, such as an id like
            // "splash_potion".
            return true;
        }

        // Tools with right-click actions
        if (itemName.equals("fishing_rod") || itemName.equals("carrot_on_a_stick") ||
            itemName.equals("warped_fungus_on_a_stick") || itemName.equals("flint_and_steel") ||
            itemName.equals("fire_charge") || itemName.equals("shears") ||
            itemName.equals("brush")) {
            return true;
        }

        // Other right-click interactables
        if (itemName.equals("spyglass") || itemName.equals("goat_horn") ||
            itemName.equals("writable_book") || itemName.equals("written_book") ||
            itemName.equals("lead") || itemName.equals("name_tag") ||
            itemName.contains("boat") || itemName.contains("minecart")) {
            // These substring matches are broad: any id containing "boat" or "minecart", such as
            // "chest_minecart", passes.
            return true;
        }

        // Items matching none of the groups are not treated as usable, so invertUsables has no
        // effect on them.
        return false;
    }

    /**
     * Decides per query whether this key should report its partner's state. The target check runs
     * first, so an interactable target overrides every item setting; the item categories follow in
     * the order weapon, tool, block, usable, and the first enabled match wins.
     */
    @Unique
    private boolean ambiclick$shouldSwapClicks() {
        // Don't swap if looking at interactable blocks/entities
        if (ambiclick$isLookingAtInteractable()) {
            return false;
        }

        class_310 client = class_310.method_1551();
        // Same null guard as the target check; the stack comes from field_1724.method_6047().
        if (client == null || client.field_1724 == null) {
            return false;
        }

        class_1799 stack = client.field_1724.method_6047();
        
        // Check for empty hand (null/air)
        if (stack.method_7960()) {
            // An empty stack skips every item category, so only invertEmptyHand decides.
            if (AmbiClickMod.CONFIG.invertEmptyHand) {
                AmbiClickMod.LOGGER.debug("Swapping for empty hand!");
                return true;
            }
            return false;
        }

        class_1792 item = stack.method_7909();
        
        // Runs on every key query; the arguments, including getSimpleName, are evaluated even when
        // debug logging is off.
        AmbiClickMod.LOGGER.debug("Checking item: {} | invertSwords: {} | invertTools: {} | invertBlocks: {} | invertUsables: {} | invertEmptyHand: {}",
            item.getClass().getSimpleName(),
            AmbiClickMod.CONFIG.invertSwords,
            AmbiClickMod.CONFIG.invertTools,
            AmbiClickMod.CONFIG.invertBlocks,
            AmbiClickMod.CONFIG.invertUsables,
            AmbiClickMod.CONFIG.invertEmptyHand);

        // Check if we should swap for weapons
        if (AmbiClickMod.CONFIG.invertSwords && ambiclick$isWeapon(item)) {
            AmbiClickMod.LOGGER.debug("Swapping for weapon!");
            return true;
        }

        // Check if we should swap for tools
        if (AmbiClickMod.CONFIG.invertTools && ambiclick$isTool(item)) {
            AmbiClickMod.LOGGER.debug("Swapping for tool!");
            return true;
        }

        // Check if we should swap for blocks
        if (AmbiClickMod.CONFIG.invertBlocks && item instanceof class_1747) {
            AmbiClickMod.LOGGER.debug("Swapping for block!");
            return true;
        }

        // Check if we should swap for usables/edibles
        if (AmbiClickMod.CONFIG.invertUsables && ambiclick$isEdibleOrUsable(item)) {
            AmbiClickMod.LOGGER.debug("Swapping for usable!");
            return true;
        }

        // Held item in no enabled category: both keys keep their normal meaning.
        return false;
    }

    /**
     * Get the swapped key for the current key. For attack and use, getting from client options.
     */
    @Unique
    private class_304 ambiclick$getSwappedKey() {
        class_310 client = class_310.method_1551();
        // The cast through Object lets this mixin treat itself as the class_304 it is applied to
        // and read that key's name string.
        String keyName = ((class_304) (Object) this).method_1431();
        
        // Only these two names are paired: a query on "key.attack" answers from
        // client.field_1690.field_1904, and "key.use" answers from field_1886.
        if ("key.attack".equals(keyName)) {
            return client.field_1690.field_1904; // key.use
        } else if ("key.use".equals(keyName)) {
            return client.field_1690.field_1886; // key.attack
        }
        
        // Any other key gets null, which makes the injections leave its query untouched.
        return null;
    }

    /**
     * Runs at the start of method_1434 and, when swapping, cancels it by setting the return value
     * to the partner key's own method_1434 result.
     */
    @Inject(method = "method_1434()Z", at = @At("HEAD"), cancellable = true)
    private void ambiclick$swapIsDown(CallbackInfoReturnable<Boolean> cir) {
        // Prevent recursion
        if (ambiclick$isChecking.get()) {
            // Already inside a partner lookup: fall through to the real method so the partner
            // reports its own state.
            return;
        }

        // This runs before the key name is checked, so the target and item tests run on every
        // class_304 query, not only for the two paired keys.
        if (!ambiclick$shouldSwapClicks()) {
            return;
        }
        
        class_304 swappedKey = ambiclick$getSwappedKey();
        if (swappedKey == null) {
            return;
        }
        
        // The flag is set only around the partner call; the finally block resets it even if that
        // call throws, or the guard would stay true on this thread and block every later swap.
        ambiclick$isChecking.set(true);
        try {
            cir.setReturnValue(swappedKey.method_1434());
        } finally {
            ambiclick$isChecking.set(false);
        }
    }

    /**
     * Same flow for method_1436, so pending presses of one key are taken from the other; both
     * injections share one guard, so a nested call of either method falls through to the original.
     */
    @Inject(method = "method_1436()Z", at = @At("HEAD"), cancellable = true)
    private void ambiclick$swapConsumeClick(CallbackInfoReturnable<Boolean> cir) {
        // Prevent recursion
        if (ambiclick$isChecking.get()) {
            return;
        }

        if (!ambiclick$shouldSwapClicks()) {
            return;
        }
        
        class_304 swappedKey = ambiclick$getSwappedKey();
        if (swappedKey == null) {
            return;
        }
        
        ambiclick$isChecking.set(true);
        try {
            cir.setReturnValue(swappedKey.method_1436());
        } finally {
            ambiclick$isChecking.set(false);
        }
    }
}
