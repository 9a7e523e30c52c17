// Stand-in for Minecraft's ShaderInstance: reads a core shader's JSON and both its programs; compiles nothing.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceProvider;

/**
 * Checks a core shader's files only by reading them: each program merely has to contain "void
 * main()" as text, whereas Minecraft compiles and links both programs with OpenGL and fails on any
 * GLSL error.
 */
public class ShaderInstance {
    private final String name;
    private final List<String> samplers = new ArrayList<>();

    /** The host's own shaders, which come with the game. */
    public ShaderInstance(String name) { this.name = name; }

    public ShaderInstance(ResourceProvider provider, ResourceLocation name, VertexFormat format) throws IOException {
        this.name = name.toString();
        String json = read(provider, new ResourceLocation(name.m_135827_(), "shaders/core/" + name.m_135815_() + ".json"));
        for (String program : new String[] {"vertex", "fragment"}) {
            String file = field(json, "\"" + program + "\"\\s*:\\s*\"([^\"]+)\"", program);
            // As Forge reads it, a program name is a resource location: minecraft's unless it names a namespace.
            int colon = file.indexOf(':');
            String source = read(provider, new ResourceLocation(colon < 0 ? "minecraft" : file.substring(0, colon),
                    "shaders/core/" + file.substring(colon + 1) + (program.equals("vertex") ? ".vsh" : ".fsh")));
            if (!source.contains("void main()")) throw new IOException(file + " has no main() in " + name);
        }
        Matcher sampler = Pattern.compile("\\{\\s*\"name\"\\s*:\\s*\"(Sampler\\d+)\"").matcher(json);
        while (sampler.find()) samplers.add(sampler.group(1));
        for (String attribute : format.attributes())
            if (!json.contains("\"" + attribute + "\"")) throw new IOException(name + " lacks the attribute " + attribute);
        System.out.println("shader " + name + " built: vertex and fragment programs read, samplers " + samplers);
    }

    private static String read(ResourceProvider provider, ResourceLocation location) throws IOException {
        try (InputStream in = provider.open(location)) {
            if (in == null) throw new IOException("missing shader file " + location);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String field(String json, String regex, String what) throws IOException {
        Matcher matcher = Pattern.compile(regex).matcher(json);
        if (!matcher.find()) throw new IOException("shader JSON names no " + what + " program");
        return matcher.group(1);
    }

    public String getName() { return name; }

    public List<String> samplers() { return samplers; }
}
