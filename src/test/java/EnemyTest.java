/*
 * JUnit tests for Enemy that check one enemy at level 0 and at level 3, where each stat and
 * resistance rises by its growth amount per level, and check that a negative or missing ID leaves
 * every field at zero.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class EnemyTest {
    /**
     * Packs the eight stats in a fixed order so one array comparison checks them all.
     */
    private static int[] values(Enemy enemy) {
        return new int[] {enemy.attack, enemy.maxAttack, enemy.hp, enemy.mp, enemy.strength,
                enemy.defense, enemy.speed, enemy.exp};
    }

    @Test
    void scalesBaseValuesByLevel() {
        Enemy base = new Enemy(1, 0);
        assertEquals("山贼头目", base.displayName);
        assertArrayEquals(new int[] {35, 35, 261, 40, 22, 15, 12, 80}, values(base));
        assertArrayEquals(new int[] {10, 5, 20, 15}, base.resistances);

        // growth 4, 25, 3, 2, 3, 1, 9 and resistances 2, 1, 3, 1, three times over
        Enemy grown = new Enemy(1, 3);
        assertEquals(3, grown.level);
        // Each value is the base plus three times its growth; for example, hp is 261 + 3 × 25 =
        // 336 and exp is 80 + 3 × 9 = 107.
        assertArrayEquals(new int[] {47, 47, 336, 49, 28, 24, 15, 107}, values(grown));
        // With the same rule, the first resistance is 10 + 3 × 2 = 16.
        assertArrayEquals(new int[] {16, 8, 29, 18}, grown.resistances);
        assertArrayEquals(new int[] {2, 6, 11}, grown.skills);
        assertArrayEquals(new int[] {3, 4, 12, 18, 20}, grown.drops);
    }

    @Test
    void negativeOrMissingIdLeavesEverythingZero() {
        Enemy skipped = new Enemy(-1, 3);
        // Unlike Drug, a skipped Enemy leaves its name null rather than empty.
        assertNull(skipped.displayName);
        assertAllZero(skipped);
        assertAllZero(new Enemy(3, 3));
    }

    /**
     * Checks each array at its fixed length (four resistances, three skills, five drops), so the
     * arrays must exist even when every value is zero.
     */
    private static void assertAllZero(Enemy enemy) {
        assertArrayEquals(new int[8], values(enemy));
        assertArrayEquals(new int[4], enemy.resistances);
        assertArrayEquals(new int[3], enemy.skills);
        assertArrayEquals(new int[5], enemy.drops);
    }
}
