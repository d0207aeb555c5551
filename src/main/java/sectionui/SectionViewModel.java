/*
 * Holds a page's section number and derives its display text through a mapped LiveData; the
 * mapping also records the number in currentSection, which observers of sectionText read. The
 * mapping runs before each emission, so currentSection is already updated when an observer's
 * onChanged runs. It stays 0 until sectionText has an active observer.
 */
package sectionui;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import b.n.w;

public class SectionViewModel extends w {

    public MutableLiveData<Integer> sectionInput = new MutableLiveData<>();

    public LiveData<String> sectionText;

    public int currentSection;

    public SectionViewModel() {
        Function<Integer, String> mapping = new Function<Integer, String>() {
            @Override
            public String apply(Integer input) {
                currentSection = input;
                return "Hello world from section: " + input;
            }
        };
        // Derive the section text from the section number through a mediator
        sectionText = Transformations.map(sectionInput, mapping);
    }

    public void setSectionNumber(int number) {
        sectionInput.setValue(number);
    }

    public int getCurrentSection() {
        return currentSection;
    }

    public LiveData<String> getSectionText() {
        return sectionText;
    }
}
