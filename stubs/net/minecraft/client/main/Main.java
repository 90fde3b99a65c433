// Stand-in for Minecraft's client main: runs the `client` entrypoints, then the commands (README.md) on stdin.
package net.minecraft.client.main;

import com.terraformersmc.modmenu.api.ModMenuApi;

import java.util.Scanner;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.Launcher;
import net.minecraft.*;

/**
 * Unlike Minecraft's real client main, which opens the game window and runs its render loop, this
 * main creates a bare client object and never renders; after each click command it only prints the
 * attack and use presses, then whether each key is held.
 */
public class Main {
    public static void main(String[] args) throws Exception {
        class_310 client = new class_310();
        Launcher.entrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        class_437 screen = null;
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine().trim();
            String[] words = (line + " - -").split(" +");
            String command = line.replaceAll("^(press|release) (attack|use)$", "click").replaceAll("^look entity .*", "look entity");
            switch (command.equals(line) ? words[0] : command) {
                case "hold" -> client.field_1724.mainHand = new class_1799(words[1].matches("-|air") ? null
                        : class_7923.field_41178.method_10223(new class_2960(words[1])));
                case "look" -> {
                    client.field_1687.block = new class_2680(class_7923.field_41175.method_10223(new class_2960(words[1])));
                    client.field_1765 = words[1].equals("-") ? null : new class_3965(new class_2338());
                }
                case "look entity" -> client.field_1765 = new class_3966(
                        new class_1297(class_7923.field_41177.method_10223(new class_2960(words[2]))));
                case "click" -> {
                    class_304.onKey(words[1].equals("attack") ? class_3675.MOUSE_LEFT : class_3675.MOUSE_RIGHT, words[0].equals("press"));
                    tick(client.field_1690);
                }
                case "config" -> {
                    for (ModMenuApi mod : Launcher.entrypoints("modmenu", ModMenuApi.class)) {
                        screen = mod.getModConfigScreenFactory().create(screen);
                        screen.lines().forEach(System.out::println);
                    }
                }
                case "set" -> System.out.print(screen != null && screen.set(words[1], words[2].equals("true")) ? "" : "no option " + words[1] + "\n");
                case "save" -> screen = screen == null ? null : screen.save();
                case "" -> { }
                default -> System.out.println("unknown command: " + line);
            }
        }
    }

    /** One tick of input handling. */
    private static void tick(class_315 options) {
        while (options.field_1886.method_1436()) System.out.println("attack");
        while (options.field_1904.method_1436()) System.out.println("use");
        if (options.field_1886.method_1434()) System.out.println("attack held");
        if (options.field_1904.method_1434()) System.out.println("use held");
    }
}
