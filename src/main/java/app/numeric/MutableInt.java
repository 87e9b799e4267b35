package app.numeric;

/**
 * A mutable {@code int} wrapper.
 */
public class MutableInt extends Number implements Comparable<MutableInt>, ValueHolder<Number> {
    /**
     * Required for serialization support.
     *
     * @see java.io.Serializable
     */
    private static final long serialVersionUID = 512176391864L;

    /** The mutable value. */
    private int value;

    //-----------------------------------------------------------------------
    /**
     * Constructs a new MutableInt with the default value of zero.
     */
    public MutableInt() {
        super();
    }

    /**
     * Constructs a new MutableInt with the specified value.
     *
     * @param value  the initial value to store
     */
    public MutableInt(final int value) {
        super();
        this.value = value;
    }

    /**
     * Constructs a new MutableInt with the specified value.
     *
     * @param value  the initial value to store
     */
    public MutableInt(final Number value) {
        super();
        // Takes value.intValue(), so a Double or Long is narrowed by that method's rules, e.g. 3.9
        // becomes 3; a null value throws.
        this.value = value.intValue();
    }

    /**
     * Constructs a new MutableInt parsing the given string.
     *
     * @param value  the string to parse
     * @throws NumberFormatException if the string cannot be parsed into an int
     */
    public MutableInt(final String value) throws NumberFormatException {
        super();
        // Accepts an optional sign and decimal digits only; null, empty or out-of-range text
        // throws NumberFormatException.
        this.value = Integer.parseInt(value);
    }


    /**
     * Returns the value of this MutableInt as an int.
     *
     * @return the numeric value represented by this object after conversion
     *         to type int.
     */
    @Override
    public int intValue() {
        return value;
    }

    /**
     * Returns the value of this MutableInt as a long.
     *
     * @return the numeric value represented by this object after conversion
     *         to type long.
     */
    @Override
    public long longValue() {
        return value;
    }

    /**
     * Returns the value of this MutableInt as a float.
     *
     * @return the numeric value represented by this object after conversion
     *         to type float.
     */
    @Override
    public float floatValue() {
        // Values above 2^24 may lose precision, e.g. 16777217 becomes 16777216.0.
        return value;
    }

    /**
     * Returns the value of this MutableInt as a double.
     *
     * @return the numeric value represented by this object after conversion
     *         to type double.
     */
    @Override
    public double doubleValue() {
        return value;
    }

    /**
     * Gets this mutable as an instance of Integer.
     *
     * @return an Integer instance containing the value represented by this object
     */
    public Integer toInteger() {
        // Returns a snapshot; later changes to this instance do not affect it.
        return Integer.valueOf(intValue());
    }

    //-----------------------------------------------------------------------
    /**
     * Compares this object to the specified object.  The result is {@code true} if and only if the argument is
     * not {@code null} and is a {@code MutableInt} object that
     * contains the same {@code int} value as this object.
     *
     * @param obj  the object to compare with
     * @return {@code true} if the objects are the same;
     *         {@code false} otherwise.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj instanceof MutableInt) {
            // Only another MutableInt can be equal; an Integer holding the same number is not, and
            // null falls through to false.
            return value == ((MutableInt) obj).intValue();
        }
        return false;
    }

    /**
     * Returns a suitable hash code for this mutable.
     *
     * @return the integer value represented by this object.
     */
    @Override
    public int hashCode() {
        // Matches equals, but because the value is mutable, changing it while the object is a key
        // in a hash map or set leaves the entry unreachable.
        return value;
    }

    //-----------------------------------------------------------------------
    /**
     * Compares this mutable to another in ascending order.
     *
     * @param other the other mutable to compare to, not null
     * @return negative if this is less, zero if equal, positive if greater
     */
    @Override
    public int compareTo(final MutableInt other) {
        final int anotherVal = other.value;
        // Compares instead of subtracting, so extremes such as MIN_VALUE against 1 cannot overflow
        // into the wrong sign; other must not be null.
        return value < anotherVal ? -1 : value == anotherVal ? 0 : 1;
    }

    //----------------------------------------------------------------
    /**
     * Returns the String value of this mutable.
     *
     * @return the mutable value as a string
     */
    @Override
    public String toString() {
        return String.valueOf(value);
    }

	@Override
	public Integer getValue() {
		// Autoboxes into Integer, narrowing the interface's Number return type.
		return value;
	}

	/**
	 * Int overload alongside the ValueHolder setter, so callers with a primitive avoid boxing.
	 */
	public void setValue(final int value) {
		this.value = value;
	}
	
	@Override
	public void setValue(final Number value) {
		// Narrowed through intValue like the Number constructor; a null value throws.
		this.value = value.intValue();
	}

    /** 
     * Increments this instance's value by 1. This method is not thread safe.
     */
	public void increment() {
		// Wraps silently: MAX_VALUE plus one becomes MIN_VALUE.
		value++;
	}
	
    /** 
     * Decrements this instance's value by 1. This method is not thread safe.
     */
	public void decrement() {
		// Wraps silently: MIN_VALUE minus one becomes MAX_VALUE.
		value--;
	}

    /** 
     * Adds the specified value to this instance's value. This method is not
     * thread safe.
     * 
     * @param operand the value to add to this instance's value
     */
	public void add(final int operand) {
		// Overflow wraps without error, as in plain int arithmetic.
		this.value += operand;
	}

    /** 
     * Adds the value of the specified <code>Number</code> to this instance's value. This method is
     * not thread safe.
     * 
     * @param operand the <code>Number</code> to add to the current instance's value
     */
	public void add(final Number operand) {
		// The operand is narrowed to int before adding, so 2.7 adds 2.
		this.value += operand.intValue();
	}

    /** 
     * Subtracts the specified value from this instance's value. This method is
     * not thread safe. 
     *
     * @param operand the value to subtract from the current instance's value
     */
	public void subtract(final int operand) {
		this.value -= operand;
	}

    /** 
     * Subtracts the value of the specified <code>Number</code> from this instance's value. This method
     * is not thread safe. 
     * 
     * @param operand the <code>Number</code> to subtract from the current instance's value
     */
	public void subtract(final Number operand) {
		this.value -= operand.intValue();
	}
}
