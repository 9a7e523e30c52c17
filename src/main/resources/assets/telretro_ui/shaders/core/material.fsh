#version 150

// The GUI texture (Sampler0) is painted over with board (Sampler1), paper (Sampler2) or metal
// (Sampler3) by its brightness: light panels become paper, mid tones board, dark tones metal. Each
// material covers as much as its own alpha says.
uniform sampler2D Sampler0;
uniform sampler2D Sampler1;
uniform sampler2D Sampler2;
uniform sampler2D Sampler3;

uniform vec4 ColorModulator;

in vec2 texCoord0;

out vec4 fragColor;

void main() {
    vec4 color = texture(Sampler0, texCoord0);
    if (color.a == 0.0) {
        discard;
    }
    float light = dot(color.rgb, vec3(0.299, 0.587, 0.114));
    vec2 uv = gl_FragCoord.xy / 256.0;
    vec4 material = light > 0.7 ? texture(Sampler2, uv) : light > 0.4 ? texture(Sampler1, uv) : texture(Sampler3, uv);
    fragColor = vec4(mix(color.rgb, material.rgb, material.a), color.a) * ColorModulator;
}
