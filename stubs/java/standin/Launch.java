// Part of the stand-in launcher, doing what Forge's launcher does before the game starts: it reads the
// MixinConfigs of each mod's manifest, sets Mixin up for the client, applies every mixin to its target up
// front (a missing injection point fails the start and names the mixin), then starts the game.
// Usage: Launch [ScenarioClass [classpath entries of the scenario...]]
package standin;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;
import java.util.jar.Manifest;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.Config;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;
import org.spongepowered.asm.service.MixinService;

public final class Launch {
    private static final List<Config> configs = new ArrayList<>();
    private static IMixinTransformer transformer;

    private Launch() {}

    public static void main(String[] args) throws Throwable {
        URL[] classpath = new URL[Math.max(0, args.length - 1)];
        for (int i = 1; i < args.length; i++) classpath[i - 1] = Path.of(args[i]).toUri().toURL();
        run(args.length == 0 ? null : args[0], classpath);
    }

    /** Starts the game in a class loader of its own; the scenario, if any, runs inside it. */
    public static synchronized void run(String scenario, URL... classpath) throws Throwable {
        ClassLoader parent = new URLClassLoader(classpath, Launch.class.getClassLoader());
        GameClassLoader loader = new GameClassLoader(parent);
        GameMixinService.loader = loader;
        if (transformer == null) setUp(parent);
        loader.transformer = transformer;
        Thread thread = Thread.currentThread();
        ClassLoader previous = thread.getContextClassLoader();
        thread.setContextClassLoader(loader);
        try {
            Class<?> main = Class.forName("net.minecraft.client.main.Main", false, loader);
            applyAll(loader);
            main.getMethod("main", String[].class).invoke(null, (Object) (scenario == null ? new String[0] : new String[] {scenario}));
        } catch (InvocationTargetException failure) {
            throw failure.getCause();
        } finally {
            thread.setContextClassLoader(previous);
        }
    }

    private static void setUp(ClassLoader parent) throws Exception {
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (URL toml : Collections.list(parent.getResources("META-INF/mods.toml"))) {
            String root = toml.toString().substring(0, toml.toString().length() - "META-INF/mods.toml".length());
            try (InputStream in = new URL(root + "META-INF/MANIFEST.MF").openStream()) {
                String names = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
                if (names != null) for (String name : names.split(",")) Mixins.addConfiguration(name.trim());
            }
        }
        configs.addAll(Mixins.getConfigs());
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        transformer = ((GameMixinService) MixinService.getService()).createTransformer();
    }

    /** Loads every target, which applies its mixins, and prints each mixin found merged into it. */
    private static void applyAll(ClassLoader loader) throws ClassNotFoundException {
        TreeSet<String> applied = new TreeSet<>();
        for (Config config : configs) {
            System.out.println("mixin config " + config.getName());
            for (String target : config.getConfig().getTargets()) {
                Class<?> type = Class.forName(target.replace('/', '.'), false, loader);
                for (Method method : type.getDeclaredMethods()) {
                    MixinMerged merged = method.getAnnotation(MixinMerged.class);
                    if (merged != null) applied.add("mixin " + merged.mixin() + " applied to " + type.getName());
                }
            }
        }
        applied.forEach(System.out::println);
    }
}
