/*
 * Builds one consumable item's effect values and a readable effect description from a packed
 * binary resource. The constructor allocates an eight-slot stats array and calls loadFromResource,
 * which fetches the name through GameUtil.loadString and fills stats from the row chosen by id.
 * The constructor then copies the slots into named fields and composes description from them.
 * Loading must come before the copying, because every named field is read from stats; a negative
 * id skips loading and leaves every value zero.
 */
import java.io.InputStream;

public final class Drug {
    private String name = "";
    /**
     * Holds eight decoded values in resource order: category, special flag, param3, HP percentage,
     * extra HP, skill percentage, extra skill and all-target flag.
     */
    private int[] stats = null;
    String description = "";
    String displayName = "";
    int category = 0;
    int special = 0;
    int param3 = 0;
    int recoverHp = 0;
    int extraHp = 0;
    int recoverSkill = 0;
    int extraSkill = 0;
    int allTarget = 0;
    int level = 0;
    int id = 0;

    Drug(int id, int level) {
        this.stats = new int[8];
        this.description = "";
        this.displayName = "";
        this.category = 0;
        this.special = 0;
        this.param3 = 0;
        this.recoverHp = 0;
        this.extraHp = 0;
        this.recoverSkill = 0;
        this.extraSkill = 0;
        this.allTarget = 0;
        this.id = id;
        this.level = level;
        // With a negative id nothing is loaded, so name stays empty and every stat is zero;
        // category 0 with no recovery then appends nothing, leaving description empty.
        if (id >= 0) {
            loadFromResource("/drug_data", id);
        }
        this.displayName = this.name;
        this.category = this.stats[0];
        this.special = this.stats[1];
        this.param3 = this.stats[2];
        this.recoverHp = this.stats[3];
        this.extraHp = this.stats[4];
        this.recoverSkill = this.stats[5];
        this.extraSkill = this.stats[6];
        this.allTarget = this.stats[7];
        this.description = "";
        // A special value of 1 puts a fixed prefix before whatever effect text follows; any other
        // value adds nothing.
        if (this.special == 1) {
            this.description += "\u7279:";
        }
        // allTarget 0 selects the single-target texts; any nonzero value falls through to the
        // all-target branches below, which repeat the same cases with different wording.
        if (this.allTarget == 0) {
            // Category 0 is recovery, and the case is chosen by which percentages are positive; if
            // neither is positive, no text is added. Example: recoverHp 30, recoverSkill 0 and
            // extraHp 50 take the first case, which embeds 30 and 50.
            if (this.category == 0) {
                if (this.recoverHp > 0 && this.recoverSkill == 0) {
                    this.description += "\u5355\u4f53\u56de\u590d\u751f\u547d" + this.recoverHp + "% \u989d\u5916\u52a0" + this.extraHp + "\u751f\u547d";
                } else if (this.recoverHp == 0 && this.recoverSkill > 0) {
                    this.description += "\u5355\u4f53\u56de\u590d\u6280\u80fd" + this.recoverSkill + "% \u989d\u5916\u52a0" + this.extraSkill + "\u6280\u80fd";
                } else if (this.recoverHp > 0 && this.recoverSkill > 0) {
                    // When both percentages are exactly 100, a fixed text replaces the two
                    // numbers.
                    if (this.recoverHp == 100 && this.recoverSkill == 100) {
                        this.description += "\u5355\u4f53\u590d\u6d3b\u5168\u6062\u590d";
                    } else {
                        this.description += "\u5355\u4f53\u590d\u6d3b" + this.recoverHp + "%\u6c14\u8840 \u52a0" + this.recoverSkill + "%\u6280\u80fd";
                    }
                }
            } else if (this.category == 1) {
                // Category 1 reuses recoverHp as the amount shown, printed without a percent sign;
                // zero or below adds nothing.
                if (this.recoverHp > 0) {
                    this.description += "\u5355\u4f53\u6062\u590d" + this.recoverHp + "\u6012\u6c14";
                }
            } else if (this.category == 2) {
                // Category 2 treats recoverHp as a selector from 1 to 4, each value choosing one
                // fixed text; any other value adds nothing.
                if (this.recoverHp == 1) {
                    this.description += "\u89e3\u9664\u5355\u4f53\u51b0\u51bb\u72b6\u6001";
                } else if (this.recoverHp == 2) {
                    this.description += "\u89e3\u9664\u5355\u4f53\u4e2d\u6bd2\u72b6\u6001";
                } else if (this.recoverHp == 3) {
                    this.description += "\u89e3\u9664\u5355\u4f53\u6df7\u4e71\u72b6\u6001";
                } else if (this.recoverHp == 4) {
                    this.description += "\u89e3\u9664\u5355\u4f53\u6240\u6709\u4e0d\u826f\u72b6\u6001";
                }
            } else if (this.category == 3) {
                // Category 3 appends the same fixed text in both target branches and ignores the
                // numeric stats; categories above 3 add nothing.
                this.description += "\u5168\u90e8\u9003\u8dd1";
            }
        } else if (this.category == 0) {
            if (this.recoverHp > 0 && this.recoverSkill == 0) {
                this.description += "\u5168\u4f53\u56de\u590d\u751f\u547d" + this.recoverHp + "% \u989d\u5916\u52a0" + this.extraHp + "\u751f\u547d";
            } else if (this.recoverHp == 0 && this.recoverSkill > 0) {
                this.description += "\u5168\u4f53\u56de\u590d\u6280\u80fd" + this.recoverSkill + "% \u989d\u5916\u52a0" + this.extraSkill + "\u6280\u80fd";
            } else if (this.recoverHp > 0 && this.recoverSkill > 0) {
                if (this.recoverHp == 100 && this.recoverSkill == 100) {
                    this.description += "\u5168\u4f53\u590d\u6d3b\u5168\u6062\u590d";
                } else {
                    this.description += "\u5168\u4f53\u590d\u6d3b" + this.recoverHp + "%\u6c14\u8840 \u52a0" + this.recoverSkill + "%\u6280\u80fd";
                }
            }
        } else if (this.category == 1) {
            if (this.recoverHp > 0) {
                this.description += "\u5168\u4f53\u6062\u590d" + this.recoverHp + "\u6012\u6c14";
            }
        } else if (this.category == 2) {
            if (this.recoverHp == 1) {
                this.description += "\u89e3\u9664\u5168\u4f53\u51b0\u51bb\u72b6\u6001";
            } else if (this.recoverHp == 2) {
                this.description += "\u89e3\u9664\u5168\u4f53\u4e2d\u6bd2\u72b6\u6001";
            } else if (this.recoverHp == 3) {
                this.description += "\u89e3\u9664\u5168\u4f53\u6df7\u4e71\u72b6\u6001";
            } else if (this.recoverHp == 4) {
                this.description += "\u89e3\u9664\u5168\u4f53\u6240\u6709\u4e0d\u826f\u72b6\u6001";
            }
        } else if (this.category == 3) {
            this.description += "\u5168\u90e8\u9003\u8dd1";
        }
    }

    /**
     * Any exception is caught and printed, leaving stats with whatever was decoded before it. This
     * includes a missing resource, where getResourceAsStream returns null, and an id at or past
     * the row count.
     */
    private void loadFromResource(String resourcePath, int id) {
        try (InputStream inputStream = getClass().getResourceAsStream(resourcePath)) {
            byte[] header = new byte[2];
            int index = 0;
            this.name = GameUtil.loadString("drug_name", id);
            // Header byte 0 is the row count and byte 1 the number of values per row. Each value
            // takes two bytes, hence the doubling shift. Example: header 20, 8 gives 20 rows of 16
            // bytes.
            inputStream.readNBytes(header, 0, header.length);
            byte[][] byteData = new byte[header[0]][header[1] << 1];
            // All rows are read, including those after the requested one, before the row for id is
            // selected.
            for (int i = 0; i < byteData.length; i++) {
                inputStream.readNBytes(byteData[i], 0, byteData[i].length);
            }
            int[] temp = new int[byteData[id].length];
            for (int j = 0; j < temp.length; j++) {
                temp[j] = byteData[id][j];
            }
            // Each even byte is shifted left by 7 as the high part, and the following odd byte is
            // added as the low part before the slot advances. Example: bytes 1 and 5 give (1 << 7)
            // + 5 = 133. Java bytes are signed, so each byte enters as -128 to 127. A row longer
            // than 16 bytes runs past the eight slots and ends in the caught exception.
            for (int j = 0; j < temp.length; j++) {
                if (j % 2 == 0) {
                    this.stats[index] = temp[j] << 7;
                }
                if (j % 2 == 1) {
                    this.stats[index] += temp[j];
                    index++;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
