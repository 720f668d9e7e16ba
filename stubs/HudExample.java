// Example: does the host's part, as the loader and the game would, and prints each draw.
import com.pelmebex.better_hearts.mixin.InGameHudMixin;

import net.minecraft.class_1657;
import net.minecraft.class_4587;
import net.minecraft.class_5819;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class HudExample {
    public static void main(String[] args) throws Exception {
        int health = Integer.parseInt(args[1]);
        boolean blinking = args.length > 3;
        render(new class_1657(), new Random()::nextInt, -1, Float.parseFloat(args[0]), health,
                blinking ? Integer.parseInt(args[3]) : health, Integer.parseInt(args[2]), blinking).forEach(System.out::println);
    }

    // In the game, class_329 holds the random and calls the method that Mixin merged into it.
    public static List<String> render(class_1657 player, class_5819 random, int regeneratingHeartIndex, float maxHealth,
            int lastHealth, int health, int absorption, boolean blinking) throws Exception {
        InGameHudMixin hud = new InGameHudMixin();
        Field field = InGameHudMixin.class.getDeclaredField("field_2034");
        field.setAccessible(true);
        field.set(hud, random);
        Method method = Arrays.stream(InGameHudMixin.class.getDeclaredMethods()).filter(m -> m.getName().equals("method_37298")).findFirst().get();
        method.setAccessible(true);
        method.invoke(hud, new class_4587(), player, 0, 0, 10, regeneratingHeartIndex, maxHealth, lastHealth, health, absorption, blinking);
        return hud.draws;
    }
}
