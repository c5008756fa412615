/*
 * Holds the catalogue of test classes for the course and opens a FrameForTests on it. The static
 * entr table pairs each section title with groups of fully qualified class names. There is one
 * section for each of seven lab works, plus an exam section that gathers tests from all seven labs
 * into larger groups. Both runTest methods copy entries into a LinkedHashMap, set a title made of
 * today's date and the course name, pass the map to the frame and show it. main opens every
 * section.
 */
package tester;

import base.FrameForTests;

import java.time.LocalDate;
import java.util.LinkedHashMap;

public class Tester {
	/**
	 * A plain key/value pair whose getValue returns the stored array itself, so changes made
	 * through it reach entr.
	 */
	static class Entr{
		private String key;
		private String[][] value;
		public Entr(String key, String[][] value) {
			this.key=key;
			this.value = value;
		}
		public String[][] getValue() {
			return value;
		}
		public String getKey() {
			return key;
		}
	}
	/**
	 * Each inner array is one group of class names. Most lab groups hold a single class, while
	 * several lab 2 groups and most exam groups list several. The names must match real classes
	 * such as t7.SearchMethods and t7.Monitor4.
	 */
	static Entr[] entr ={
		new Entr("Лабораторна робота 1",new String[][]{
				{"t1.Formula"},
				{"t1.AvgSigma"},
				{"t1.DiscretOrNot"},
				{"t1.Funk2"},
				{"t1.Funk1"},
				{"t1.CalcHisto"},
				{"t1.CalcIntFunk"},
				{"t1.Method1"},
				{"t1.Method2"},
				{"t1.Method3"},
				{"t1.GuessHisto"},
				{"t1.GuessIntFunk"},
				{"t1.GuessGenerName"},
				{"t1.RndFileTest"},
		}),
		new Entr("Лабораторна робота 2",new String[][]{
				{"t2.Amkm"},
				{"t2.TestRandomTest"},
				{"t2.TestRandomConst"},
				{"t2.TestRandomPeriod"},
				{"t2.TestHi2"},
				{"t2.TestKoefCorrValue","t2.TestKoefCorrBigSmall"},
				{"t2.TestReversFunkFor","t2.TestReversFunkWhat"},
				{"t2.ReversFunkNumber"},
				{"t2.TestMethodForLaw","t2.TestLawUseMethod","t2.TestFormulaGenLaw"},
				{"t2.RandomInJava","t2.MethodInLanguage"},
				{"t2.StreamText"},
				{"t2.StreamOnDiagram"},
				}),
		new Entr("Лабораторна робота 3",new String[][]{
				{"t3.TestSchemaSmo"},
				{"t3.TestLayer1"},
				{"t3.TestLayer2"},
				{"t3.TestLayer3"},
				{"t3.TestMethodForShow"},
				{"t3.TestActorChoise"},
				{"t3.TestQueueForTransact1"},
				{"t3.TestQueueForTransact2"},
				}),
		new Entr("Лабораторна робота 4",new String[][]{
				{"t4.Field"},
				{"t4.WhatMethod"},
				{"t4.MethodToList"},
				{"t4.Parameters"},
				{"t4.DispatcherTask"},
				{"t4.DispatcherTime1"},
				{"t4.DispatcherTime2"},
				{"t4.ActorNumber"},
				{"t4.ConstructorAndRule"},
				}),
		new Entr("Лабораторна робота 5",new String[][]{
				{"t5.Chain"},
				{"t5.Formula"},
				{"t5.QueuePrbblt"},
				{"t5.QueuePrmtr"},
				{"t5.WhatObject"},
				{"t5.ConstrAndRule"},
				{"t5.QueueAvg"},
				{"t5.QueueLengthPrbblt"},
				}),
		new Entr("Лабораторна робота 6",new String[][]{
				{"t6.Formula"},
				{"t6.DovInterval"},
				{"t6.Duniform"},
				{"t6.Factor"},
				{"t6.KoefRegres"},
				{"t6.ExCtrl"},
				{"t6.Adecvat"},
				{"t6.ClassChois"},
				}),
		new Entr("Лабораторна робота 7",new String[][]{
				{"t7.SearchMethods"},
				{"t7.SearchDihotomia"},
				{"t7.FiboInterval"},
				{"t7.SearchFiboMin"},
				{"t7.Monitor1"},
				{"t7.Monitor2"},
				{"t7.Monitor3"},
				{"t7.Monitor4"},
				{"t7.HowManyThreads"},
				}),
		new Entr("                ІСПИТ",new String[][]{
				{"t1.AvgSigma","t1.CalcIntFunk", "t1.RndFileTest"
					,"t1.CalcHisto"},
				{"t1.Funk2","t1.Funk1",
					"t1.Method1","t1.Method2","t1.Method3"},
				{"t1.GuessHisto","t1.GuessIntFunk", "t1.GuessGenerName"},
				{"t2.Amkm", "t2.ReversFunkNumber"},
				{"t2.TestRandomTest", "t2.TestRandomConst", "t2.TestRandomPeriod",
					"t2.TestHi2", "t2.TestKoefCorrValue", "t2.TestKoefCorrBigSmall",
					"t2.TestReversFunkFor", "t2.TestReversFunkWhat",
					"t2.TestMethodForLaw", "t2.TestLawUseMethod", "t2.TestFormulaGenLaw"},
				{"t2.StreamText", "t2.StreamOnDiagram"},
				{"t3.TestSchemaSmo"},
				{"t3.TestLayer1","t3.TestLayer2","t3.TestLayer3"},
				{"t3.TestMethodForShow", "t3.TestActorChoise"
					, "t3.TestQueueForTransact1","t3.TestQueueForTransact2"},	
				{"t4.Field","t4.WhatMethod","t4.MethodToList",
					"t4.Parameters", "t4.ConstructorAndRule","t4.DispatcherTask",},
				{"t4.ActorNumber"},	
				{"t4.DispatcherTime1","t4.DispatcherTime2"},
				{"t5.Chain","t5.QueueAvg","t5.QueueLengthPrbblt"},
				{"t5.Formula"},
				{"t5.QueuePrbblt","t5.QueuePrmtr"},
				{"t5.ConstrAndRule"},
				{"t5.WhatObject"},
				{"t6.Duniform", "t6.Factor", "t6.Adecvat"},
				{"t6.Formula", "t6.DovInterval", "t6.KoefRegres"},
				{"t6.ExCtrl"},
				{"t7.SearchMethods"},
				{"t7.SearchDihotomia","t7.FiboInterval","t7.SearchFiboMin"},	
				{"t7.Monitor1","t7.Monitor2","t7.Monitor3","t7.Monitor4"},
				{"t7.HowManyThreads"},		
				}),
	};
	public static void main(String[] args) {
		runTest();
	}
	public static void runTest(){
		FrameForTests fft = new FrameForTests();
		// LocalDate.toString gives the ISO year-month-day form, so the title starts with the
		// current date.
		fft.setTitle(LocalDate.now()+" Моделювання систем ");
		// LinkedHashMap keeps insertion order, so sections stay in entr order: labs 1 to 7, then
		// the exam. A repeated title would replace the earlier section, but the titles given are
		// all distinct.
		LinkedHashMap<String, String[][]> map=new LinkedHashMap<>();
		for (Entr e:entr){
			map.put(e.getKey(),e.getValue());
		}
		fft.setQuestionMap(map);
		fft.setVisible(true);	
	}
	/**
	 * Opens a frame with one section chosen by a 1-based index. idx 1 gives "Лабораторна робота 1"
	 * and idx 8 gives the exam section. Any value outside 1 to 8 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static void runTest(int idx){
		FrameForTests fft = new FrameForTests();
		fft.setTitle(LocalDate.now()+" Моделювання систем ");
		LinkedHashMap<String, String[][]> map=new LinkedHashMap<>();
		map.put(entr[idx-1].getKey(),entr[idx-1].getValue());
		fft.setQuestionMap(map);
		fft.setVisible(true);	
	}

}
