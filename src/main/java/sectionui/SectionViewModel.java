package sectionui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import b.c.a.c.a_2;
import b.n.q;
import b.n.w;

public class SectionViewModel extends w {

    public q<Integer> sectionInput = new q<>();

    public LiveData<String> sectionText;

    public int currentSection;

    public SectionViewModel() {
        a_2<Integer, String> mapping = new a_2<Integer, String>() {
            @Override
            public String a(Integer input) {
                currentSection = input;
                return "Hello world from section: " + input;
            }
        };
        // Derive the section text from the section number through a mediator
        sectionText = Transformations.map(sectionInput, mapping);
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
