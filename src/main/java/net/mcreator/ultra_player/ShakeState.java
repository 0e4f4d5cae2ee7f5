/*
 * Keeps two shared static maps, keyed by player UUID, holding a base yaw and a base pitch.
 */
package net.mcreator.ultra_player;

import java.util.HashMap;
import java.util.UUID;

public class ShakeState {
    public static HashMap<UUID, Float> baseYaw = new HashMap<>();
    public static HashMap<UUID, Float> basePitch = new HashMap<>();
}
