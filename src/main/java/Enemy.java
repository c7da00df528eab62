/*
 * Builds one enemy's combat values for a given level from a packed binary resource. The
 * constructor first clears all state with reset, which also allocates the 33-slot data array. It
 * then lets loadFromResource fetch the name and decode the row chosen by enemyId into data. Last,
 * applyLevel splits data into base values, growth values, skills and drops, and computes each stat
 * as base plus level times growth. A negative enemyId skips loading, so every value comes out zero
 * and both names stay null.
 */
import java.io.InputStream;

public final class Enemy {
    /**
     * Holds the 33 decoded values of one resource row; applyLevel reads slots 1 to 32 and ignores
     * slot 0.
     */
    private int[] data = null;
    private String name = null;
    public String displayName = null;
    public int enemyId;
    public int level;
    public int attack;
    public int maxAttack;
    public int hp;
    public int mp;
    public int strength;
    public int defense;
    public int speed;
    public int exp;
    /**
     * Holds four level-scaled values, each built from the matching base and growth slots.
     */
    public int[] resistances = {0, 0, 0, 0};
    private int baseAttack;
    private int baseHp;
    private int baseMp;
    private int baseStrength;
    private int baseDefense;
    private int baseSpeed;
    private int baseExp;
    private int baseLuck;
    public int[] skills = {0, 0, 0};
    private int[] baseResistances = {0, 0, 0, 0};
    private int growAttack;
    private int growHp;
    private int growMp;
    private int growStrength;
    private int growDefense;
    private int growSpeed;
    private int growExp;
    private int growLuck;
    private int[] growResistances = {0, 0, 0, 0};
    /**
     * Holds five values copied unchanged from data slots 28 to 32; they are not scaled by level.
     */
    public int[] drops = {0, 0, 0, 0, 0};

    Enemy(int enemyId, int level) {
        // Must run first, because the loader writes into the data array that reset allocates.
        reset();
        this.enemyId = enemyId;
        this.level = level;
        if (enemyId >= 0) {
            loadFromResource("/enemy_data", enemyId);
        }
        applyLevel(level);
    }

    /**
     * Scalar fields are zeroed and the public arrays are cleared in place, keeping the same array
     * objects, while data gets a fresh array.
     */
    private void reset() {
        this.data = new int[33];
        this.name = null;
        this.displayName = null;
        this.enemyId = 0;
        this.level = 0;
        this.attack = 0;
        this.maxAttack = 0;
        this.hp = 0;
        this.mp = 0;
        this.strength = 0;
        this.defense = 0;
        this.speed = 0;
        this.exp = 0;
        for (int i = 0; i < this.resistances.length; i++) {
            this.resistances[i] = 0;
        }
        this.baseAttack = 0;
        this.baseHp = 0;
        this.baseMp = 0;
        this.baseStrength = 0;
        this.baseDefense = 0;
        this.baseSpeed = 0;
        this.baseExp = 0;
        this.baseLuck = 0;
        for (int i = 0; i < this.skills.length; i++) {
            this.skills[i] = 0;
        }
        for (int i = 0; i < this.baseResistances.length; i++) {
            this.baseResistances[i] = 0;
        }
        this.growAttack = 0;
        this.growHp = 0;
        this.growMp = 0;
        this.growStrength = 0;
        this.growDefense = 0;
        this.growSpeed = 0;
        this.growExp = 0;
        this.growLuck = 0;
        for (int i = 0; i < this.growResistances.length; i++) {
            this.growResistances[i] = 0;
        }
        for (int i = 0; i < this.drops.length; i++) {
            this.drops[i] = 0;
        }
    }

    private void applyLevel(int level) {
        int index = 0;
        this.displayName = this.name;
        // the first data entry is skipped
        index++;
        // After the skipped slot 0, the row is laid out as slots 1–8 base values, 9–11 skills,
        // 12–15 base resistances, 16–23 growth values, 24–27 growth resistances and 28–32 drops.
        // The index ends exactly at 33, the length of data.
        this.baseAttack = this.data[index++];
        this.baseHp = this.data[index++];
        this.baseMp = this.data[index++];
        this.baseStrength = this.data[index++];
        this.baseDefense = this.data[index++];
        this.baseSpeed = this.data[index++];
        this.baseExp = this.data[index++];
        this.baseLuck = this.data[index++];
        for (int j = 0; j < this.skills.length; j++) {
            this.skills[j] = this.data[index++];
        }
        for (int j = 0; j < this.baseResistances.length; j++) {
            this.baseResistances[j] = this.data[index++];
        }
        this.growAttack = this.data[index++];
        this.growHp = this.data[index++];
        this.growMp = this.data[index++];
        this.growStrength = this.data[index++];
        this.growDefense = this.data[index++];
        this.growSpeed = this.data[index++];
        this.growExp = this.data[index++];
        this.growLuck = this.data[index++];
        for (int j = 0; j < this.growResistances.length; j++) {
            this.growResistances[j] = this.data[index++];
        }
        for (int j = 0; j < this.drops.length; j++) {
            this.drops[j] = this.data[index++];
        }
        // Each stat grows linearly with level. Example: baseHp 100, growHp 12 and level 5 give hp
        // = 100 + 5 * 12 = 160. Level 0 yields the base values, and attack and maxAttack start
        // equal.
        this.attack = this.maxAttack = this.baseAttack + level * this.growAttack;
        this.hp = this.baseHp + level * this.growHp;
        this.mp = this.baseMp + level * this.growMp;
        this.strength = this.baseStrength + level * this.growStrength;
        this.defense = this.baseDefense + level * this.growDefense;
        this.speed = this.baseSpeed + level * this.growSpeed;
        this.exp = this.baseExp + level * this.growExp;
        for (int j = 0; j < this.resistances.length; j++) {
            this.resistances[j] = this.baseResistances[j] + level * this.growResistances[j];
        }
    }

    /**
     * Uses the same format as the drug data: a two-byte header with the row count and values per
     * row, then rows of twice that many bytes. Exceptions are caught and printed, leaving data
     * with whatever was decoded before the failure.
     */
    private void loadFromResource(String resourcePath, int enemyId) {
        try (InputStream inputStream = getClass().getResourceAsStream(resourcePath)) {
            byte[] header = new byte[2];
            int index = 0;
            this.name = GameUtil.loadString("enemy_name", enemyId);
            inputStream.readNBytes(header, 0, header.length);
            byte[][] byteData = new byte[header[0]][header[1] << 1];
            for (int i = 0; i < byteData.length; i++) {
                inputStream.readNBytes(byteData[i], 0, byteData[i].length);
            }
            int[] temp = new int[byteData[enemyId].length];
            for (int j = 0; j < temp.length; j++) {
                temp[j] = byteData[enemyId][j];
            }
            // Combines each byte pair as (even byte << 7) + odd byte. Example: 2 and 10 give 266.
            // A row longer than 66 bytes overruns the 33 slots and ends in the caught exception.
            for (int j = 0; j < temp.length; j++) {
                if (j % 2 == 0) this.data[index] = temp[j] << 7;
                if (j % 2 == 1) {
                    this.data[index] += temp[j];
                    index++;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
