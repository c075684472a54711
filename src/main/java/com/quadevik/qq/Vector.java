package com.quadevik.qq;

public class Vector
{
	/**
	 * A growable array of objects; the capacity doubles when full.
	 */
	public Object[] elements;
	public int length;

	/** Constructor with a default capacity of 8. */
	public Vector()
	{
		this( 8 );
	}

	/** Constructor with the given initial capacity. */
	public Vector(int initCap)
	{
		elements = new Object[ initCap ];
		length = 0;
	}

	/** Check if vector contains this object. */
	public boolean contains(Object obj)
	{
		return ( indexOf(obj, 0) != -1 );
	}

	/**
	 * Returns the component at the specified index.
	 * @throws ArrayIndexOutOfBoundsException
	 */
	public Object elementAt(int idx)
	{
		// Bounds are checked against length, not capacity.
		if( idx >= length || idx < 0)
			throw new ArrayIndexOutOfBoundsException (idx);
		else
			return elements[ idx ];
	}

	/**
	 * Add a element to the end of vector.
	 */
	public void addElement(Object obj)
	{
		if( length >= elements.length )
			enlarge();

		elements[length++] = obj;
	}

	/**
	 * Add a element to specified position.
	 * @throws ArrayIndexOutOfBoundsException
	 */
	public void insertElementAt(Object obj, int idx)
	{
		if( idx > length || idx < 0 )
			throw new ArrayIndexOutOfBoundsException( idx );

		if( length >= elements.length )
			enlarge();

		// Shifts the tail right by one. It must follow enlarge so the last slot exists.
		System.arraycopy( elements, idx, elements, idx + 1, length - idx );
		length ++;
		elements[idx] = obj;
	}

	/**
	 * Returns the first slot of the backing array.
	 */
	public Object firstElement()
	{
		// No length check. On an empty vector this returns slot 0, which is null after removals,
		// or throws when the capacity is 0.
		return elements[0];
	}

	/**
	 * Sets a element to specified position.
	 * @throws ArrayIndexOutOfBoundsException
	 */
	public void setElementAt(Object obj, int idx)
	{
		if( idx >= length || idx < 0 )
			throw new ArrayIndexOutOfBoundsException( idx );

		elements[idx] = obj;
	}

	/**
	 * Deletes the component at the specified index.
	 * @throws ArrayIndexOutOfBoundsException
	 */
	public void removeElementAt(int idx)
	{
		if( idx >= length || idx < 0)
			throw new ArrayIndexOutOfBoundsException( idx );

		// Decrement first so length - idx is the tail count. With length 5 and idx 1, three
		// elements move from 2..4 to 1..3 and slot 4 is nulled.
		length--;
		System.arraycopy( elements, idx + 1, elements, idx, length - idx );
		elements[length] = null;
	}

	/**
	 * Removes the first (lowest-indexed) occurrence of the argument
	 * from this vector.
	 */
	public void removeElement(Object obj)
	{
		// null is matched by identity, other values by obj.equals. Only the first match is
		// removed.
		if (obj == null)
		{
			for( int i = 0; i < length; i ++)
			{
				if (elements[i] == null)
				{
					length--;
					System.arraycopy( elements, i + 1, elements, i, length - i );
					elements[length] = null;
					return;
				}
			}
			return;
		}
		for( int i = 0; i < length; i ++)
		{
			if( obj.equals(elements[i]) )
			{
				length--;
				System.arraycopy( elements, i + 1, elements, i, length - i );
				elements[length] = null;
				break;
			}
		}
	}

	/* Removes all components from this vector and sets its size to zero.
	 */
	public void removeAllElements()
	{
		for (int i = length; --i >= 0;)
		{
			elements[i] = null;
		}
		length = 0;
	}

	/**
	 * Searches for the first occurence of the given argument,
	 * beginning the search at index 0.
	 */
	public int indexOf(Object obj)
	{
		return indexOf(obj, 0);
	}

	/**
	 * Searches for the first occurence of the given argument,
	 * beginning the search at index, and testing for equality
	 * using the equals method.
	 *
	 */
	public int indexOf(Object obj, int idx)
	{
		if (obj == null)
		{
			for (int i = idx; i < length; i ++)
			{
				if (elements[i] == null)
					return i;
			}
		}
		else
		{
			for (int i = idx; i < length; i ++)
			{
				if (obj.equals(elements[i]))
					return i;
			}
		}
		return -1;
	}

	/**
	 * Tests if this vector has no components.
	 */
	public boolean isEmpty()
	{
		return length == 0;
	}

	/**
	 * Returns the number of components in this vector.
	 */
	public int size()
	{
		return length;
	}

	/**
	 * Returns an array containing all of the elements in this Vector in the
	 * correct order
	 */
	public Object[] toArray()
	{
		Object[] ret = null;

		// When full, the backing array itself is returned, so writes to it change the vector.
		// Otherwise the result is a copy.
		if(length == elements.length)
			ret = elements;
		else
		{
			ret = new Object[length];
			System.arraycopy(elements, 0, ret, 0, length);
		}
		
		return ret;
	}

	/**
	 * Copies the component objects of this Vector into the specified array,
	 * in the correct order
	 */
	public void copyInto(Object[] anArray)
	{
		// anArray must hold at least length elements.
		System.arraycopy(elements, 0, anArray, 0, length);
	}

	/**
	 * Trims the size of this vector to number of components in it.
	 */
	public void trimToSize()
	{
		// On an empty vector the capacity becomes 0, and enlarge then grows it to 1.
		Object[] newarray = new Object[ length ];
		System.arraycopy(elements, 0, newarray, 0, length);
		elements = null;
		elements = newarray;
	}

	/**
	 * Enlarges the size of this vector to its original 2 times.
	 */
	private void enlarge()
	{
		// an empty backing array must still grow to hold one element
		Object[] newarray = new Object[ elements.length == 0 ? 1 : elements.length << 1 ];
		System.arraycopy(elements, 0, newarray, 0, elements.length);
		elements = null;
		elements = newarray;
	}
}
