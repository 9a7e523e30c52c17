// Stand-in for Blaze3D's DefaultVertexFormat: the position + texture format that GUI blits use.
package com.mojang.blaze3d.vertex;

import java.util.List;

public final class DefaultVertexFormat {
    /** POSITION_TEX */
    public static final VertexFormat f_85817_ = new VertexFormat(List.of("Position", "UV0"));

    private DefaultVertexFormat() {}
}
