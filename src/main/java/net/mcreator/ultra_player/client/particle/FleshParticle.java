/*
 * This client-only particle starts with zero speed, falls under full gravity with collision, and
 * lives 15 ticks. While it lives, it spins faster every tick. The provider gives every spawn the
 * same sprite set and ignores the spawn speed arguments. The constructor picks a sprite from that
 * set once.
 */
package net.mcreator.ultra_player.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class FleshParticle extends TextureSheetParticle {

    private final SpriteSet spriteSet;
    private float angularVelocity; // Скорость вращения
    private float angularAcceleration; // Ускорение вращения

    public static FleshParticleProvider provider(SpriteSet spriteSet) {
        return new FleshParticleProvider(spriteSet);
    }

    public static class FleshParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public FleshParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new FleshParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }
    }

    protected FleshParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        this.m_107250_(0.2F, 0.2F);
        // The lifetime is 15 ticks, gravity is 1.0 and collision is on, so because the speed is
        // zeroed below, any movement comes only from gravity.
        this.f_107225_ = 15;
        this.f_107226_ = 1.0F;
        this.f_107219_ = true;
        // The particle always starts at rest, whatever speed it was spawned with.
        this.f_107215_ = 0;
        this.f_107216_ = 0;
        this.f_107217_ = 0;

        // Инициализация вращения
        this.angularVelocity = 0.3F; // Начальная скорость вращения
        // The spin per tick grows by 0.01, giving 0.30, 0.31, 0.32 and so on. After n ticks the
        // added angle is 0.3n + 0.005n(n−1), so for 15 ticks it is 4.5 + 1.05 = 5.55.
        this.angularAcceleration = 0.01F; // Ускорение вращения

        this.m_108335_(this.spriteSet);
    }

    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107430_;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // The previous roll is saved before the angle changes, so rendering can blend the old and
        // new angles by partial tick.
        this.f_107204_ = this.f_107231_;
        // Обновление вращения
        this.f_107231_ += this.angularVelocity; // Изменяем угол поворота

        // Обновление скорости вращения
        this.angularVelocity += this.angularAcceleration; // Увеличиваем скорость вращения
    }
}
