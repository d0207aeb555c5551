package sectionui;

import androidx.lifecycle.LiveData;

import b.c.a.c.a_2;
import b.n.o;
import b.n.q;
import b.n.v;
import b.n.w;

public class SectionViewModel extends w {

    public q<Integer> sectionInput = new q<>();

    public LiveData<String> sectionText;

    public static int currentSection;

    public SectionViewModel() {
        a_2<Integer, String> mapping = new a_2<Integer, String>() {
            @Override
            public String a(Integer input) {
                // Static field, so every SectionViewModel writes here and it holds whichever
                // section was mapped last.
                currentSection = input;
                return "Hello world from section: " + input;
            }
        };
        // Derive the section text from the section number through a mediator
        o mediator = new o<>();
        v mapper = new v(mediator, mapping);
        o.a_2 source = new o.a_2<>(sectionInput, mapper);
        o.a_2 existing = (o.a_2) mediator.j.b(sectionInput, source);
        // A source already registered with another mapper is rejected; a repeat with the same
        // mapper is accepted and is not started a second time.
        if (existing != null && existing.b != mapper) {
            throw new IllegalArgumentException("This source was already added with the different observer");
        }
        if (existing == null && mediator.a()) {
            source.a();
        }
        sectionText = mediator;
    }

    public void setSectionNumber(int number) {
        sectionInput.a(number);
    }

    public int getCurrentSection() {
        return currentSection;
    }

    public LiveData<String> getSectionText() {
        return sectionText;
    }
}
