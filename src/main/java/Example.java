/*
 * Command-line entry point that checks its three arguments, builds a Drug or an Enemy from the
 * parsed ID and level, and prints that object's fields to standard output.
 */
import java.util.Arrays;

/**
 * Loads one item or enemy from the packed resources and prints it: drug ID LEVEL or enemy ID LEVEL.
 */
public final class Example {
    public static void main(String[] args) {
        // Exactly three arguments are needed, and the first must be drug or enemy; otherwise usage
        // goes to standard error before anything is parsed.
        if (args.length != 3 || !(args[0].equals("drug") || args[0].equals("enemy"))) {
            System.err.println("usage: Example drug|enemy ID LEVEL");
            return;
        }
        // A non-numeric ID or level makes parseInt throw NumberFormatException, which main does
        // not catch.
        int id = Integer.parseInt(args[1]);
        int level = Integer.parseInt(args[2]);
        if (args[0].equals("drug")) {
            Drug drug = new Drug(id, level);
            System.out.println("name: " + drug.displayName);
            System.out.println("category: " + drug.category + ", special: " + drug.special + ", param3: " + drug.param3
                    + ", recoverHp: " + drug.recoverHp + ", extraHp: " + drug.extraHp + ", recoverSkill: " + drug.recoverSkill
                    + ", extraSkill: " + drug.extraSkill + ", allTarget: " + drug.allTarget);
            System.out.println("description: " + drug.description);
        } else {
            Enemy enemy = new Enemy(id, level);
            System.out.println("name: " + enemy.displayName + ", level: " + enemy.level);
            System.out.println("attack: " + enemy.attack + ", maxAttack: " + enemy.maxAttack + ", hp: " + enemy.hp
                    + ", mp: " + enemy.mp + ", strength: " + enemy.strength + ", defense: " + enemy.defense
                    + ", speed: " + enemy.speed + ", exp: " + enemy.exp);
            // Arrays.toString prints the contents, such as [2, 6, 11]; concatenating an array
            // directly would print only its identity.
            System.out.println("resistances: " + Arrays.toString(enemy.resistances) + ", skills: "
                    + Arrays.toString(enemy.skills) + ", drops: " + Arrays.toString(enemy.drops));
        }
    }
}
