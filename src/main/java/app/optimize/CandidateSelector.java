/*
 * Picks one candidate name by passing a list through four filters in a fixed order, then choosing
 * by weight. Each filter keeps its matching candidates but falls back to its whole input when none
 * match, so a non-empty input never becomes empty. The last step returns the name of the heaviest
 * remaining candidate, or an empty string.
 */
package app.optimize;

import java.util.ArrayList;
import java.util.List;

import service.verify.log.LogDelegate;

import model.Candidate;

public class CandidateSelector {
    private List<Candidate> filterZero(List<Candidate> candidates) {
        List<Candidate> filtered = new ArrayList<>();
        for (Candidate candidate : candidates) {
            if (candidate.getCategory() == 0) {
                filtered.add(candidate);
            }
        }
        return filtered.isEmpty() ? candidates : filtered;
    }

    private List<Candidate> filterHighestLevel(List<Candidate> candidates) {
        List<Candidate> level = new ArrayList<>();
        // Starting at 0 skips candidates with negative priority. If every priority is negative,
        // nothing is kept and the input is returned unchanged. Example: priorities 2, 5, 5, 3 give
        // 2 (added, then cleared), 5, 5 kept, 3 skipped, so the result is the two 5s.
        int max_value = 0;
        for (Candidate candidate : candidates) {
            if (candidate.getPriority() > max_value) {
                level.clear();
                max_value = candidate.getPriority();
            } else if (candidate.getPriority() != max_value) {
                LogDelegate.INSTANCE.info("OptimizationCenter", "condition Low level");
                continue;
            }
            level.add(candidate);
        }
        return level.isEmpty() ? candidates : level;
    }

    private List<Candidate> filterTypeOne(List<Candidate> candidates) {
        List<Candidate> filtered = new ArrayList<>();
        for (Candidate candidate : candidates) {
            if (candidate.getKind() == 1) {
                filtered.add(candidate);
            }
        }
        return filtered.isEmpty() ? candidates : filtered;
    }

    private List<Candidate> filterNonNegative(List<Candidate> candidates) {
        List<Candidate> filtered = new ArrayList<>();
        for (Candidate candidate : candidates) {
            // Keeps scores above -1, so a score of -1 or lower is dropped unless every candidate
            // has one.
            if (candidate.getScore() > -1) {
                filtered.add(candidate);
            }
        }
        return filtered.isEmpty() ? candidates : filtered;
    }

    public String pickBest(List<Candidate> candidates) {
        List<Candidate> accepted = filterNonNegative(candidates);
        List<Candidate> narrowed = filterTypeOne(accepted);
        List<Candidate> zeroCategory = filterZero(narrowed);
        narrowed = filterHighestLevel(zeroCategory);
        String channel = "";
        if (narrowed.size() > 0) {
            // Because max starts at 0, a candidate with negative weight can never win. If every
            // weight is negative, channel stays "".
            int max = 0;
            for (Candidate candidate : narrowed) {
                // ">=" lets a later candidate win a tie. Weights 4, 7, 7 give the name of the
                // third candidate.
                if (candidate.getWeight() >= max) {
                    max = candidate.getWeight();
                    channel = candidate.getName();
                }
            }
        }
        return channel;
    }
}
