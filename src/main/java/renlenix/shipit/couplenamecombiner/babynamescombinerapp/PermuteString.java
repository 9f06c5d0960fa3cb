package renlenix.shipit.couplenamecombiner.babynamescombinerapp;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists every ordering of the characters of a string from start up to end (end not included),
 * the rest of the string unchanged.
 */
public class PermuteString {

    public List<String> generatePermutation(String str, int start, int end) {
        List<String> result = new ArrayList<>();
        permute(str.toCharArray(), start, end, result);
        return result;
    }

    // Fixes each character of the range in turn at start, then orders the rest of it
    private void permute(char[] chars, int start, int end, List<String> result) {
        if (start >= end - 1) {
            result.add(new String(chars));
            return;
        }
        for (int i = start; i < end; i++) {
            swap(chars, start, i);
            permute(chars, start + 1, end, result);
            swap(chars, start, i);
        }
    }

    private void swap(char[] chars, int a, int b) {
        char c = chars[a];
        chars[a] = chars[b];
        chars[b] = c;
    }
}
