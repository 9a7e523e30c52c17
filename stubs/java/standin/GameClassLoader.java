// Part of the stand-in launcher: loads the game, the stand-ins and the mods child-first, passing each class
// through the mixin transformer; the JDK, ASM, Mixin and this launcher come from the parent.
package standin;

import java.io.IOException;
import java.io.InputStream;

import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/**
 * Reads class bytes as resources of the parent loader, so a name with no .class resource falls
 * back to the parent; while transformer is null, bytes are defined unchanged.
 */
final class GameClassLoader extends ClassLoader {
    private static final String[] PARENT_ONLY = {"java.", "javax.", "jdk.", "sun.", "com.sun.", "org.objectweb.asm.",
            "org.spongepowered.", "standin."};
    IMixinTransformer transformer;

    GameClassLoader(ClassLoader parent) { super(parent); }

    byte[] bytes(String name) throws IOException {
        try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in == null ? null : in.readAllBytes();
        }
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            Class<?> type = findLoadedClass(name);
            if (type == null) {
                for (String prefix : PARENT_ONLY) if (name.startsWith(prefix)) return super.loadClass(name, resolve);
                byte[] bytes;
                try {
                    bytes = bytes(name);
                } catch (IOException failure) {
                    throw new ClassNotFoundException(name, failure);
                }
                if (bytes == null) return super.loadClass(name, resolve);
                if (transformer != null) bytes = transformer.transformClassBytes(name, name, bytes);
                type = defineClass(name, bytes, 0, bytes.length);
            }
            if (resolve) resolveClass(type);
            return type;
        }
    }
}
