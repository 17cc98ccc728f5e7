/*
 * Keeps a one-to-one mapping between keys and entries in two hash maps, one for each direction, so
 * lookups work both ways. add and both remove methods always update the two maps together, and
 * size returns -1 if the maps ever hold different counts.
 */
package de.obnono.jazzchess.other;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DoubleLinkedContainer <K,E>{
	
	private Map<K,E> KtoE ;
	private Map<E,K> EtoK ;
	
	public DoubleLinkedContainer(){
		this.KtoE = new HashMap<K,E>() ;
		this.EtoK = new HashMap<E,K>() ;
	}
	
	public void add( K k, E e ) {
		this.KtoE.put(k, e);
		this.EtoK.put(e, k);
	}
	
	public E getEntry( K k ) {
		return this.KtoE.get(k) ;
	}
	
	public K getKey( E e ) {
		return this.EtoK.get(e) ;
	}	
	
	public void removeByKey( K k ) {
		E e = KtoE.get( k ) ; 
		this.KtoE.remove( k ) ;
		this.EtoK.remove( e ) ;
	}
	
	public void removeByEntry( E e ) {
		K k = EtoK.get( e ) ; 
		this.KtoE.remove( k ) ;
		this.EtoK.remove( e ) ;		
	}
	
	public int size(){
		if ( this.KtoE.size() != this.EtoK.size() ) { return -1 ; }
		return this.KtoE.size() ;
	}
	
	public Set<K> keySet() {
		return this.KtoE.keySet() ;
	}
	
	public Set<E> entrySet() {
		return this.EtoK.keySet() ;
	}
	
	@Override
	public String toString() { 
		 String res = "DoubleLinkedContainer, " ; 
		 res += this.size() ;
		 // super.toString gives Object's class name and hash form, not the contents.
		 res += " items, " + super.toString() ;
		 return res ;
	}
	
	public static void main(String[] args)
	{
		DoubleLinkedContainer<String, Integer> x = new DoubleLinkedContainer<String, Integer>() ;
		x.add("Eins", 1) ;
		x.add("Zwei", 2) ;
		x.add("Drei", 3) ;
		x.removeByKey("Zwei") ;
		System.out.println( x.toString() ) ;
		// Prints Eins and then Drei, because removing "Zwei" also dropped 2 from the reverse map.
		System.out.println( x.getKey(1) ) ;
		System.out.println( x.getKey(3) ) ;
	}

}
