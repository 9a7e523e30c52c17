// Stand-in for Minecraft's NonNullList: a fixed-size list filled with a default element.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NonNullList<E> extends AbstractList<E> {
    private final List<E> elements;

    public NonNullList(int size, E fill) { elements = new ArrayList<>(Collections.nCopies(size, fill)); }

    @Override
    public E get(int index) { return elements.get(index); }

    @Override
    public E set(int index, E element) { return elements.set(index, element); }

    @Override
    public int size() { return elements.size(); }
}
