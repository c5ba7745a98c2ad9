package net.dradelin.eoc;

public class ExperienceUtils {
    /**
     * Total points needed to reach the given level from level 0.
     */
    public static int getLevelExperience(int level) {
        if (level <= 16) return level * level + 6 * level;
        if (level <= 31) return (int) (2.5 * level * level - 40.5 * level + 360);
        return (int) (4.5 * level * level - 162.5 * level + 2220);
    }
}
