// Stand-in for Minecraft's client main: creates the client, runs the `client` entrypoints, then reads one
// command a line from standard input (see README.md) and prints what the game does.
package net.minecraft.client.main;

import com.terraformersmc.modmenu.api.ModMenuApi;

import java.util.Scanner;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.Launcher;
import net.minecraft.*;

public class Main {
    public static void main(String[] args) throws Exception {
        class_310 client = new class_310();
        Launcher.entrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        class_437 screen = null;
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine().trim();
            String[] words = line.split(" +");
            String arg = words.length > 1 ? words[1] : "";
            switch (line.startsWith("look entity") ? "look entity" : words[0]) {
                case "" -> { }
                case "hold" -> client.field_1724.mainHand = new class_1799(arg.isEmpty() || arg.equals("air") ? null
                        : class_7923.field_41178.method_10223(new class_2960(arg)));
                case "look" -> {
                    class_2338 pos = new class_2338();
                    client.field_1687.blocks.put(pos, new class_2680(class_7923.field_41175.method_10223(new class_2960(arg))));
                    client.field_1765 = arg.isEmpty() ? null : new class_3965(pos);
                }
                case "look entity" -> client.field_1765 = new class_3966(new class_1297(
                        class_7923.field_41177.method_10223(new class_2960(words.length > 2 ? words[2] : ""))));
                case "press", "release" -> {
                    if (!arg.matches("attack|use")) {
                        System.out.println("unknown command: " + line);
                        continue;
                    }
                    class_304.onKey(arg.equals("attack") ? class_3675.MOUSE_LEFT : class_3675.MOUSE_RIGHT, words[0].equals("press"));
                    tick(client.field_1690);
                }
                case "config" -> {
                    for (ModMenuApi mod : Launcher.entrypoints("modmenu", ModMenuApi.class)) {
                        screen = mod.getModConfigScreenFactory().create(screen);
                        screen.lines().forEach(System.out::println);
                    }
                }
                case "set" -> {
                    if (screen == null || !screen.set(arg, words.length > 2 && words[2].equals("true"))) {
                        System.out.println("no option " + arg);
                    }
                }
                case "save" -> screen = screen == null ? null : screen.save();
                default -> System.out.println("unknown command: " + line);
            }
        }
    }

    /** One tick of input handling: the clicks each key hands out, attack first, then the keys held. */
    private static void tick(class_315 options) {
        while (options.field_1886.method_1436()) {
            System.out.println("attack");
        }
        while (options.field_1904.method_1436()) {
            System.out.println("use");
        }
        if (options.field_1886.method_1434()) {
            System.out.println("attack held");
        }
        if (options.field_1904.method_1434()) {
            System.out.println("use held");
        }
    }
}
