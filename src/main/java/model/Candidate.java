package model;

/**
 * One named choice that CandidateSelector weighs.
 */
public class Candidate {
    private final String name;
    private final int category;
    private final int priority;
    private final int kind;
    private final int score;
    private final int weight;

    /**
     * Stores the values as given; nothing checks ranges or a null name.
     */
    public Candidate(String name, int category, int priority, int kind, int score, int weight) {
        this.name = name;
        this.category = category;
        this.priority = priority;
        this.kind = kind;
        this.score = score;
        this.weight = weight;
    }

    public String getName() {
        return name;
    }

    public int getCategory() {
        return category;
    }

    public int getPriority() {
        return priority;
    }

    public int getKind() {
        return kind;
    }

    public int getScore() {
        return score;
    }

    public int getWeight() {
        return weight;
    }
}
