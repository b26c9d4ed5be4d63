// Stand-in for Minecraft 1.16.5: attributes, health, damage and death, stuck arrows, held items and the item in use.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	private final AttributeModifierMap attributes;
	private float health;
	public LivingEntity revengeTarget;
	private int arrowCount;
	private Hand activeHand;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		attributes = GlobalEntityTypeAttributes.MAPS.get(type);
		if (attributes == null)
			throw new IllegalStateException("No attribute map for entity type " + type.getRegistryName());
		health = (float) getAttributeValue(Attributes.field_233818_a_);
	}

	public static AttributeModifierMap.MutableAttribute livingAttributes() {
		return new AttributeModifierMap.MutableAttribute().func_233815_a_(Attributes.field_233818_a_, 20)
				.func_233815_a_(Attributes.field_233821_d_, 0.7).func_233815_a_(Attributes.field_233826_i_, 0);
	}

	public double getAttributeValue(Attribute attribute) {
		return attributes.getValue(attribute);
	}

	public float getHealth() {
		return health;
	}

	@Override
	public boolean isAlive() {
		return super.isAlive() && health > 0;
	}

	@Override
	public void func_70071_h_() {
		func_70636_d();
	}

	/**
	 * Empty here; the real living tick also moves the entity and handles jumping.
	 */
	public void func_70636_d() {
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (field_70170_p.field_72995_K || !isAlive())
			return false;
		if (source.trueSource instanceof LivingEntity)
			revengeTarget = (LivingEntity) source.trueSource;
		// Each hit takes the full amount, with no armor reduction and no hurt cooldown as in the
		// real game.
		health -= amount;
		if (health <= 0)
			func_213333_a(source, 0, true);
		return true;
	}

	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) {
	}

	protected SoundEvent func_184601_bQ(DamageSource source) {
		return null;
	}

	protected SoundEvent func_184615_bR() {
		return null;
	}

	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223222_a_;
	}

	public final void func_85034_r(int count) {
		arrowCount = count;
	}

	public final int func_85035_bI() {
		return arrowCount;
	}

	/**
	 * Always the empty stack, where the real method returns what the hand holds.
	 */
	public ItemStack func_184586_b(Hand hand) {
		return ItemStack.field_190927_a;
	}

	public void func_184598_c(Hand hand) {
		activeHand = hand;
	}

	public Hand func_184600_cs() {
		return activeHand;
	}

	public void func_213334_d(Hand hand) {
	}

	/** The host's part when the user lets go: the item in use hears how much of its use time was left. */
	public void releaseActiveItem(int timeLeft) {
		ItemStack stack = func_184586_b(activeHand);
		stack.func_77973_b().func_77615_a(stack, field_70170_p, this, timeLeft);
		activeHand = null;
	}
}
