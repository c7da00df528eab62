/*
 * JUnit tests for Drug built at level 1, covering the name, the eight numeric fields, the
 * generated description for each item from 0 to 19, and the empty result for IDs outside that
 * range.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class DrugTest {
    /**
     * Packs the eight numeric fields in a fixed order so that a single assertArrayEquals compares
     * them all; the expected arrays below depend on this order.
     */
    private static int[] values(Drug drug) {
        return new int[] {drug.category, drug.special, drug.param3, drug.recoverHp, drug.extraHp,
                drug.recoverSkill, drug.extraSkill, drug.allTarget};
    }

    @Test
    void loadsNameValuesAndDescription() {
        Drug drug = new Drug(0, 1);
        assertEquals("止血散", drug.displayName);
        // For item 0, recoverHp 30 and extraHp 200 match the 30 and 200 in its description.
        assertArrayEquals(new int[] {0, 0, 12, 30, 200, 0, 15, 0}, values(drug));
        assertEquals("单体回复生命30% 额外加200生命", drug.description);
    }

    @Test
    void describesEveryBranch() {
        String[] expected = {
            "单体回复生命30% 额外加200生命",
            "单体回复技能30% 额外加50技能",
            "单体复活50%气血 加20%技能",
            "单体复活全恢复",
            "单体恢复30怒气",
            "解除单体冰冻状态",
            "解除单体中毒状态",
            "解除单体混乱状态",
            "解除单体所有不良状态",
            "全部逃跑",
            "全体回复生命25% 额外加100生命",
            "全体回复技能25% 额外加80技能",
            "全体复活40%气血 加30%技能",
            "特:全体复活全恢复",
            "全体恢复20怒气",
            "解除全体冰冻状态",
            "解除全体中毒状态",
            "解除全体混乱状态",
            "解除全体所有不良状态",
            "全部逃跑",
        };
        // Item IDs run from 0 to 19, and each result is checked against the array entry with the
        // same index; the message names the failing item.
        for (int id = 0; id < expected.length; id++) {
            assertEquals(expected[id], new Drug(id, 1).description, "item " + id);
        }
    }

    @Test
    void negativeOrMissingIdLeavesEverythingEmpty() {
        // An ID of -1 yields an empty name and description rather than null, with all eight values
        // at zero.
        Drug skipped = new Drug(-1, 1);
        assertEquals("", skipped.displayName);
        assertArrayEquals(new int[8], values(skipped));
        assertEquals("", skipped.description);

        // ID 20, one past the last checked item, also leaves every value zero and the description
        // empty.
        Drug missing = new Drug(20, 1);
        assertArrayEquals(new int[8], values(missing));
        assertEquals("", missing.description);
    }
}
