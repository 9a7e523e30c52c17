// Stand-in for Blaze3D's VertexFormat: the names of a vertex's attributes.
package com.mojang.blaze3d.vertex;

import java.util.List;

public record VertexFormat(List<String> attributes) {}
