// Stand-in for Forge's mod loading: finds each mod by its META-INF/mods.toml, scans its classes,
// constructs its @Mod class, registers its client @Mod.EventBusSubscriber classes on their bus and
// posts RegisterShadersEvent on the mod bus.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterShadersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.fml.common.Mod;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

/**
 * Only the first modId in each mods.toml is read, so a second [[mods]] entry in the same file is
 * ignored, unlike Forge, which loads each; RegisterShadersEvent is posted once at the end, and its
 * provider reads assets straight from the class path rather than from resource packs.
 */
public final class ModLoader {
    public static final EventBus MOD_BUS = new EventBus();
    private static final Pattern MOD_ID = Pattern.compile("\\[\\[mods]][^\\[]*?modId\\s*=\\s*\"([^\"]+)\"");

    private ModLoader() {}

    public static void load() throws Exception {
        ClassLoader loader = ModLoader.class.getClassLoader();
        for (URL toml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            String text;
            try (InputStream in = toml.openStream()) { text = new String(in.readAllBytes(), StandardCharsets.UTF_8); }
            Matcher matcher = MOD_ID.matcher(text);
            if (!matcher.find()) throw new IllegalStateException(toml + " names no mod");
            String modId = matcher.group(1);
            System.out.println("found mod " + modId + " at " + toml);
            List<String> mods = new ArrayList<>(), subscribers = new ArrayList<>();
            scan(toml, mods, subscribers);
            for (String name : mods) {
                Class<?> type = Class.forName(name, true, loader);
                if (!type.getAnnotation(Mod.class).value().equals(modId)) continue;
                type.getDeclaredConstructor().newInstance();
                System.out.println("constructed " + name);
            }
            for (String name : subscribers) {
                Class<?> type = Class.forName(name, true, loader);
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                // Keeps only subscribers whose sides include CLIENT, as if always running on the
                // client; Forge matches them against the side it actually runs on.
                if (!subscriber.modid().equals(modId) || !List.of(subscriber.value()).contains(Dist.CLIENT)) continue;
                EventBus bus = subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS;
                int count = bus.register(type);
                System.out.println("registered " + name + " on the " + subscriber.bus() + " bus (" + count + " subscribers)");
            }
        }
        MOD_BUS.post(new RegisterShadersEvent(location ->
                loader.getResourceAsStream("assets/" + location.m_135827_() + "/" + location.m_135815_())));
    }

    /** Reads the annotations of every class beside the mods.toml, without loading the classes. */
    private static void scan(URL toml, List<String> mods, List<String> subscribers) throws IOException {
        String url = toml.toString();
        String root = url.substring(0, url.length() - "META-INF/mods.toml".length());
        FileSystem jar = root.startsWith("jar:") ? FileSystems.newFileSystem(Path.of(URI.create(root.substring(4, root.length() - 2)))) : null;
        Path base = jar != null ? jar.getPath("/") : Path.of(URI.create(root));
        try (Stream<Path> files = Files.walk(base)) {
            for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
                ClassReader reader = new ClassReader(Files.readAllBytes(file));
                String name = reader.getClassName().replace('/', '.');
                reader.accept(new ClassVisitor(Opcodes.ASM9) {
                    @Override
                    public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                        if (descriptor.equals("Lnet/minecraftforge/fml/common/Mod;")) mods.add(name);
                        if (descriptor.equals("Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;")) subscribers.add(name);
                        return null;
                    }
                }, ClassReader.SKIP_CODE);
            }
        } finally {
            if (jar != null) jar.close();
        }
    }
}
